/*
 * Reads a JSON union object into one FlowConnectionConfiguration variant. A "conditional" key
 * yields Conditional, a "data" key yields Data, and any other key yields SdkUnknown. Each
 * variant's payload is read by the matching nested document deserializer, and a result is returned
 * only if at least one key was seen.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFlowConnectionConfigurationDocument(deserializer: Deserializer): FlowConnectionConfiguration {
        // Starts as null so the return can tell whether any member key was read at all.
        var value: FlowConnectionConfiguration? = null
        val CONDITIONAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conditional"))
        val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(IgnoreKey("__type"))
            field(CONDITIONAL_DESCRIPTOR)
            field(DATA_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Each member overwrites value, so if several keys appear the last one decides
                // the variant.
                when (findNextFieldIndex()) {
                    // The member's object value is read by passing the same deserializer to the
                    // nested function. For example, {"conditional":{"condition":"c"}} becomes
                    // Conditional wrapping condition "c".
                    CONDITIONAL_DESCRIPTOR.index -> value = FlowConnectionConfiguration.Conditional(deserializeFlowConditionalConnectionConfigurationDocument(deserializer))
                    DATA_DESCRIPTOR.index -> value = FlowConnectionConfiguration.Data(deserializeFlowDataConnectionConfigurationDocument(deserializer))
                    null -> break@loop
                    else -> {
                        // Unrecognized keys give SdkUnknown instead of failing, so {"other":1}
                        // returns SdkUnknown. The value is still skipped so reading can move past
                        // it.
                        value = FlowConnectionConfiguration.SdkUnknown
                        skipValue()
                    }
                }
            }
        }
        // An empty object leaves value null and fails here.
        return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FlowConnectionConfiguration")
    }
