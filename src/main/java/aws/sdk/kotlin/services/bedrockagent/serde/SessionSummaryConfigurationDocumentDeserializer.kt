/*
 * Reads a SessionSummaryConfiguration from a JSON object. It keeps only the maxRecentSessions
 * integer, skips all other members and then builds the result.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SessionSummaryConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSessionSummaryConfigurationDocument(deserializer: Deserializer): SessionSummaryConfiguration {
    val builder = SessionSummaryConfiguration.Builder()
    val MAXRECENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRecentSessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRECENTSESSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as an Int. If the key appears twice, the later value
                // overwrites the earlier one in the builder.
                MAXRECENTSESSIONS_DESCRIPTOR.index -> builder.maxRecentSessions = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step is reached after the end of the object, whether or not maxRecentSessions was
    // present. For example, an empty {} passes straight here with nothing set.
    builder.correctErrors()
    return builder.build()
}
