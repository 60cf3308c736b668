/*
 * Writes a LexFlowNodeConfiguration as a JSON object with the keys botAliasArn and localeId. It
 * builds its object descriptor on each call and then emits both fields inside one struct.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeLexFlowNodeConfigurationDocument(input: LexFlowNodeConfiguration) {
    val OBJ_DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    val BOTALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("botAliasArn"))
    OBJ_DESCRIPTOR_BUILDER.field(BOTALIASARN_DESCRIPTOR)
    val LOCALEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localeId"))
    OBJ_DESCRIPTOR_BUILDER.field(LOCALEID_DESCRIPTOR)
    val OBJ_DESCRIPTOR = OBJ_DESCRIPTOR_BUILDER.build()
    serializeStruct(OBJ_DESCRIPTOR) {
        // Both values are written with no null check, in the same order the descriptors were
        // registered.
        field(BOTALIASARN_DESCRIPTOR, input.botAliasArn)
        field(LOCALEID_DESCRIPTOR, input.localeId)
    }
}
