/*
 * Reads an OpenSearch Serverless configuration object from a JSON stream into an immutable
 * OpenSearchServerlessConfiguration. Three field descriptors map JSON member names to builder
 * slots, and a single pass over the object fills the builder. The nested fieldMapping object is
 * handed to the field-mapping deserializer on the same deserializer, so its tokens are consumed in
 * place before the loop resumes.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOpenSearchServerlessConfigurationDocument(deserializer: Deserializer): OpenSearchServerlessConfiguration {
    val builder = OpenSearchServerlessConfiguration.Builder()
    val COLLECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionArn"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val VECTORINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONARN_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(VECTORINDEXNAME_DESCRIPTOR)
    }

    // Members are matched by descriptor index, so JSON key order does not matter. Unknown keys are
    // skipped, so for {"collectionArn":"a","extra":1} only collectionArn is set. A repeated key
    // overwrites the earlier value, and a null index marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLECTIONARN_DESCRIPTOR.index -> builder.collectionArn = deserializeString()
                FIELDMAPPING_DESCRIPTOR.index -> builder.fieldMapping = deserializeOpenSearchServerlessFieldMappingDocument(deserializer)
                VECTORINDEXNAME_DESCRIPTOR.index -> builder.vectorIndexName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // fill in defaults for required members before building
    builder.correctErrors()
    return builder.build()
}
