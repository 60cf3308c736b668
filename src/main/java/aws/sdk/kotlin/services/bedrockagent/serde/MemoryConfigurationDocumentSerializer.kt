/*
 * Writes a MemoryConfiguration as a JSON object whose only member, sessionSummaryConfiguration,
 * goes through its nested serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MemoryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMemoryConfigurationDocument(serializer: Serializer, input: MemoryConfiguration) {
    val SESSIONSUMMARYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionSummaryConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONSUMMARYCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sessionSummaryConfiguration leaves the key out, so the output is {} rather than a
        // member set to null. A non-null value is written as a nested object.
        input.sessionSummaryConfiguration?.let { field(SESSIONSUMMARYCONFIGURATION_DESCRIPTOR, it, ::serializeSessionSummaryConfigurationDocument) }
    }
}
