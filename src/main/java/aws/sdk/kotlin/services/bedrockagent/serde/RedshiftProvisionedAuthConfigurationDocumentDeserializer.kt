/*
 * Reads a RedshiftProvisionedAuthConfiguration from a JSON object by matching each key against
 * three field descriptors and filling a builder, then builds the result. The descriptors
 * registered in OBJ_DESCRIPTOR must be the same instances compared in the when branches, because
 * findNextFieldIndex reports which registered field it found.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftProvisionedAuthConfigurationDocument(deserializer: Deserializer): RedshiftProvisionedAuthConfiguration {
    val builder = RedshiftProvisionedAuthConfiguration.Builder()
    val DATABASEUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseUser"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val USERNAMEPASSWORDSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usernamePasswordSecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEUSER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(USERNAMEPASSWORDSECRETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass consumes one key. A known key sets its builder property, and a key that
            // repeats overwrites the earlier value. An unknown key has its value skipped, and null
            // ends the object.
            when (findNextFieldIndex()) {
                DATABASEUSER_DESCRIPTOR.index -> builder.databaseUser = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = RedshiftProvisionedAuthType.fromValue(deserializeString())
                USERNAMEPASSWORDSECRETARN_DESCRIPTOR.index -> builder.usernamePasswordSecretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave their builder properties unset. correctErrors runs before
    // build, so whatever it adjusts is part of the returned object.
    builder.correctErrors()
    return builder.build()
}
