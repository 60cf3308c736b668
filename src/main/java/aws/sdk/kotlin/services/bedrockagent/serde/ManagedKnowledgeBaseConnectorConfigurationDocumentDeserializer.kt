/*
 * Reads a JSON object into a ManagedKnowledgeBaseConnectorConfiguration through a builder, using
 * the same descriptor-and-loop pattern as the other reader. Of its three known fields,
 * connectorParameters is taken as a document with no fixed shape. The other two are nested objects
 * passed to their own readers. Unknown keys are skipped, and absent keys leave their builder
 * property unset.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConnectorConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManagedKnowledgeBaseConnectorConfigurationDocument(deserializer: Deserializer): ManagedKnowledgeBaseConnectorConfiguration {
    val builder = ManagedKnowledgeBaseConnectorConfiguration.Builder()
    // SerialKind.Document marks a free-form value, so no descriptors are declared for its inner
    // keys.
    val CONNECTORPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("connectorParameters"))
    val DELETIONPROTECTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deletionProtectionConfiguration"))
    val MEDIAEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mediaExtractionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPARAMETERS_DESCRIPTOR)
        field(DELETIONPROTECTIONCONFIGURATION_DESCRIPTOR)
        field(MEDIAEXTRACTIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // deserializeDocument keeps the value found here as a document without checking it
                // against any fixed shape.
                CONNECTORPARAMETERS_DESCRIPTOR.index -> builder.connectorParameters = deserializeDocument()
                DELETIONPROTECTIONCONFIGURATION_DESCRIPTOR.index -> builder.deletionProtectionConfiguration = deserializeDeletionProtectionConfigurationDocument(deserializer)
                MEDIAEXTRACTIONCONFIGURATION_DESCRIPTOR.index -> builder.mediaExtractionConfiguration = deserializeMediaExtractionConfigurationDocument(deserializer)
                // A null index means the object's fields are used up, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // As in the other reader, the builder is adjusted only after the object has been read in full,
    // and then built.
    builder.correctErrors()
    return builder.build()
}
