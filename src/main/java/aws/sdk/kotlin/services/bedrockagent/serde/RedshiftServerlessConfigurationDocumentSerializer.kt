/*
 * Writes a RedshiftServerlessConfiguration as a JSON object, delegating the nested auth
 * configuration to serializeRedshiftServerlessAuthConfigurationDocument so both levels write
 * through one Serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRedshiftServerlessConfigurationDocument(serializer: Serializer, input: RedshiftServerlessConfiguration) {
    val AUTHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authConfiguration"))
    val WORKGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workgroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHCONFIGURATION_DESCRIPTOR)
        field(WORKGROUPARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // workgroupArn is written first even though the descriptor lists it second; JSON object
        // member order carries no meaning, so readers match by key.
        field(WORKGROUPARN_DESCRIPTOR, input.workgroupArn)
        // A null authConfiguration is omitted rather than written as null.
        input.authConfiguration?.let { field(AUTHCONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftServerlessAuthConfigurationDocument) }
    }
}
