/*
 * Reads a FlowAliasConcurrencyConfiguration from a JSON object. An integer "maxConcurrency" and a
 * string "type" are set on a builder, and the string is turned into a ConcurrencyType. Other
 * members are skipped, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ConcurrencyType
import aws.sdk.kotlin.services.bedrockagent.model.FlowAliasConcurrencyConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeFlowAliasConcurrencyConfigurationDocument(deserializer: Deserializer): FlowAliasConcurrencyConfiguration {
    val builder = FlowAliasConcurrencyConfiguration.Builder()
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrency"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeInt()
                // The type member arrives as a plain string, and ConcurrencyType.fromValue turns
                // it into the enum before it is stored on the builder.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ConcurrencyType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The correction step runs only once the loop has consumed the whole object, and always before
    // build.
    builder.correctErrors()
    return builder.build()
}
