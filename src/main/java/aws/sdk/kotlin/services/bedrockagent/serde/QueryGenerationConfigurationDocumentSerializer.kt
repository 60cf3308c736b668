/*
 * Writes a QueryGenerationConfiguration as a JSON object, using the same two field names its
 * deserializer reads. The nested generationContext is handed to
 * serializeQueryGenerationContextDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeQueryGenerationConfigurationDocument(serializer: Serializer, input: QueryGenerationConfiguration) {
    val EXECUTIONTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("executionTimeoutSeconds"))
    val GENERATIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generationContext"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONTIMEOUTSECONDS_DESCRIPTOR)
        field(GENERATIONCONTEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped instead of written, so an input with both fields null gives
        // an empty object, while a timeout of 30 writes executionTimeoutSeconds as 30.
        input.executionTimeoutSeconds?.let { field(EXECUTIONTIMEOUTSECONDS_DESCRIPTOR, it) }
        // The function reference writes the nested struct through the same serializer, inside this
        // object's braces.
        input.generationContext?.let { field(GENERATIONCONTEXT_DESCRIPTOR, it, ::serializeQueryGenerationContextDocument) }
    }
}
