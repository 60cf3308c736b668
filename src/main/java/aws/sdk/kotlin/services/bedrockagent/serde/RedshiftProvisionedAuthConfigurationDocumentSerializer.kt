/*
 * Writes a RedshiftProvisionedAuthConfiguration as a JSON object using the same three key names
 * that the matching deserializer reads back, so its output can round-trip through that function.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftProvisionedAuthConfigurationDocument(serializer: Serializer, input: RedshiftProvisionedAuthConfiguration) {
    val DATABASEUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseUser"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val USERNAMEPASSWORDSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usernamePasswordSecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEUSER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(USERNAMEPASSWORDSECRETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type is written on every call as its string value. databaseUser and
        // usernamePasswordSecretArn are emitted only when non-null, so an absent value produces no
        // key at all.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.databaseUser?.let { field(DATABASEUSER_DESCRIPTOR, it) }
        input.usernamePasswordSecretArn?.let { field(USERNAMEPASSWORDSECRETARN_DESCRIPTOR, it) }
    }
}
