/*
 * Writes a CustomTransformationConfiguration as a JSON object with an optional intermediateStorage
 * object and a transformations array, handing each nested value to its own document serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CustomTransformationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCustomTransformationConfigurationDocument(serializer: Serializer, input: CustomTransformationConfiguration) {
    val INTERMEDIATESTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateStorage"))
    val TRANSFORMATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List , JsonSerialName("transformations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERMEDIATESTORAGE_DESCRIPTOR)
        field(TRANSFORMATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // intermediateStorage is written only when it is non-null, so a null value leaves that key
        // out of the object entirely.
        input.intermediateStorage?.let{field(INTERMEDIATESTORAGE_DESCRIPTOR, it, ::serializeIntermediateStorageDocument)}
        // The transformations array is opened on every call, even when the list holds no elements,
        // and each element is wrapped so the array writer can pass it to
        // serializeTransformationDocument.
        listField(TRANSFORMATIONS_DESCRIPTOR) {
            for(el0 in input.transformations) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTransformationDocument))
            }
        }
    }
}
