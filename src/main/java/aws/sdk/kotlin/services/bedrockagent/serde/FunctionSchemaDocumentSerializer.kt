/*
 * Writes a FunctionSchema as a JSON object with one member, parameters, encoded as a JSON map of
 * ParameterDetail objects.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FunctionSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFunctionSchemaDocument(serializer: Serializer, input: FunctionSchema) {
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null parameters map is left out, while an empty map is still written as an empty
        // object.
        input.parameters?.let { parameters ->
            mapField(PARAMETERS_DESCRIPTOR) {
                // Each value is wrapped with asSdkSerializable so that
                // serializeParameterDetailDocument writes it as the entry's nested object under
                // its original key.
                parameters.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeParameterDetailDocument)) }
            }
        }
    }
}
