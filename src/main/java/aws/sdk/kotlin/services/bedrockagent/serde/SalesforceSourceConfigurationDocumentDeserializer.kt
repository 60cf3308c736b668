/*
 * Reads a SalesforceSourceConfiguration from a JSON object and keeps only the authType key,
 * turning its string into a SalesforceAuthType through fromValue. Every other key is skipped, and
 * the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SalesforceAuthType
import aws.sdk.kotlin.services.bedrockagent.model.SalesforceSourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSalesforceSourceConfigurationDocument(deserializer: Deserializer): SalesforceSourceConfiguration {
    val builder = SalesforceSourceConfiguration.Builder()
    val AUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which leaves the labeled loop.
        // A key not registered in OBJ_DESCRIPTOR lands in the else branch, where skipValue
        // consumes its value so the reader is positioned at the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTHTYPE_DESCRIPTOR.index -> builder.authType = SalesforceAuthType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the builder's final state
    // before build.
    builder.correctErrors()
    return builder.build()
}
