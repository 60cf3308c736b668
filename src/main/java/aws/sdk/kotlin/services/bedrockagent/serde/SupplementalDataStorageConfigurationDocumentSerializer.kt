/*
 * Writes a SupplementalDataStorageConfiguration as a JSON object holding a "storageLocations"
 * array. Each location is written by the storage location serializer, in list order.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SupplementalDataStorageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSupplementalDataStorageConfigurationDocument(serializer: Serializer, input: SupplementalDataStorageConfiguration) {
    val STORAGELOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storageLocations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STORAGELOCATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // There is no emptiness check, so an empty list is still written, as
        // "storageLocations":[].
        listField(STORAGELOCATIONS_DESCRIPTOR) {
            for (el0 in input.storageLocations) {
                // asSdkSerializable wraps the function reference so the list writer can call it
                // for this one element.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeSupplementalDataStorageLocationDocument))
            }
        }
    }
}
