/*
 * Writes a SessionSummaryConfiguration as a JSON object holding at most the maxRecentSessions
 * integer. It mirrors the member name and kind that the matching deserializer expects.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SessionSummaryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSessionSummaryConfigurationDocument(serializer: Serializer, input: SessionSummaryConfiguration) {

    val MAXRECENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRecentSessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRECENTSESSIONS_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null maxRecentSessions is left out rather than written as null, so the output then has
        // no maxRecentSessions key.
        input.maxRecentSessions?.let { field(MAXRECENTSESSIONS_DESCRIPTOR, it) }
    }
}
