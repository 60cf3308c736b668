/*
 * Reads a RedshiftServerlessConfiguration from JSON into a builder, walking the object's keys one
 * at a time and handing the nested auth object to its own document deserializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedshiftServerlessConfigurationDocument(deserializer: Deserializer): RedshiftServerlessConfiguration {
    val builder = RedshiftServerlessConfiguration.Builder()
    val AUTHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authConfiguration"))
    val WORKGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workgroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHCONFIGURATION_DESCRIPTOR)
        field(WORKGROUPARN_DESCRIPTOR)
    }

    val rfd0 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // findNextFieldIndex yields the descriptor index of the next known key, or null once the
        // object ends; any other key has its value skipped so the stream stays aligned for the
        // next key.
        when (rfd0.findNextFieldIndex()) {
            AUTHCONFIGURATION_DESCRIPTOR.index -> builder.authConfiguration = deserializeRedshiftServerlessAuthConfigurationDocument(deserializer)
            WORKGROUPARN_DESCRIPTOR.index -> builder.workgroupArn = rfd0.deserializeString()
            null -> break@loop
            else -> rfd0.skipValue()
        }
    }
    // Keys never seen leave the builder's properties at their defaults, and correctErrors runs on
    // the builder before build.
    return builder.correctErrors().build()
}
