// Stand-in for the runtime the code was written against: the JSON traits of the descriptors.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/** The key a field has in a JSON object. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** A key of an object that the deserializer passes over as if it were not there. */
public data class IgnoreKey(public val key: String) : FieldTrait
