/*
 * Reads a ParameterDetail from a JSON object with the keys "description", "required" and "type",
 * setting each matching builder field and skipping any other key. Missing keys leave their builder
 * fields unset when correctErrors and build run.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ParameterDetail
import aws.sdk.kotlin.services.bedrockagent.model.Type
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParameterDetailDocument(deserializer: Deserializer): ParameterDetail {
    val builder = ParameterDetail.Builder()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(REQUIRED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                // The type is read as a string and converted with Type.fromValue, so the JSON
                // holds the enum's value text.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { Type.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs on the builder after every key is read and before build, so it sees which fields
    // the input left unset.
    builder.correctErrors()
    return builder.build()
}
