/*
 * Reads a JSON object into a VectorSearchBedrockRerankingModelConfiguration through its builder.
 * The loop asks for the next known field index and fills the matching builder property. It skips
 * unknown members and stops when no fields remain, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorSearchBedrockRerankingModelConfiguration
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVectorSearchBedrockRerankingModelConfigurationDocument(deserializer: Deserializer): VectorSearchBedrockRerankingModelConfiguration {
    val builder = VectorSearchBedrockRerankingModelConfiguration.Builder()
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalModelRequestFields"))
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR)
        field(MODELARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // additionalModelRequestFields is read into a fresh map of Document values, so any
                // JSON value is kept per key; an empty object gives an empty map, and a repeated
                // key keeps its last value.
                ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR.index -> builder.additionalModelRequestFields = deserializer.deserializeMap(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, Document>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializeDocument()
                        } else {
                            // A JSON null value for any entry aborts the whole read with this
                            // exception instead of storing a null.
                            throw DeserializationException("Invalid server response, missing required field from 'additionalModelRequestFields'.")
                        }
                        col0[k0] = v0
                    }
                    col0
                }
                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()
                // A null index marks the end of the object; a missing modelArn simply leaves that
                // builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
