/*
 * Writes a StorageFlowNodeConfiguration as a JSON object. Its optional serviceConfiguration is
 * written as a nested object by serializeStorageFlowNodeServiceConfigurationDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStorageFlowNodeConfigurationDocument(serializer: Serializer, input: StorageFlowNodeConfiguration) {
    val SERVICECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serviceConfiguration writes no key, so the output is {}. A present one is handed
        // to the nested serializer under "serviceConfiguration".
        input.serviceConfiguration?.let { field(SERVICECONFIGURATION_DESCRIPTOR, it, ::serializeStorageFlowNodeServiceConfigurationDocument) }
    }
}
