/*
 * Reads a ServerSideEncryptionConfiguration from a JSON object. It copies the kmsKeyArn string
 * into the builder and skips any other key, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerSideEncryptionConfigurationDocument(deserializer: Deserializer): ServerSideEncryptionConfiguration {
    val builder = ServerSideEncryptionConfiguration.Builder()
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the object's close.
        // Unrecognized keys fall to skipValue, so extra fields in the payload do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match overwrites the builder property, so if kmsKeyArn appears twice, the
                // last value read is kept.
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
