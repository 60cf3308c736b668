/*
 * Reads a JSON object into a QueryGenerationConfiguration by matching its keys against two field
 * descriptors and filling a builder. The nested generationContext object goes to
 * deserializeQueryGenerationContextDocument, and the builder is built only after the whole object
 * has been read.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQueryGenerationConfigurationDocument(deserializer: Deserializer): QueryGenerationConfiguration {
    val builder = QueryGenerationConfiguration.Builder()
    val EXECUTIONTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("executionTimeoutSeconds"))
    val GENERATIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generationContext"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONTIMEOUTSECONDS_DESCRIPTOR)
        field(GENERATIONCONTEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the next key that matches a descriptor in
            // OBJ_DESCRIPTOR, or null once the object ends. Keys missing from the JSON leave their
            // builder property unset, and unknown keys go to skipValue so they do not stop
            // parsing.
            when (findNextFieldIndex()) {
                EXECUTIONTIMEOUTSECONDS_DESCRIPTOR.index -> builder.executionTimeoutSeconds = deserializeInt()
                // The same deserializer is passed on, so the nested struct is read in place from
                // the current position.
                GENERATIONCONTEXT_DESCRIPTOR.index -> builder.generationContext = deserializeQueryGenerationContextDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the fully populated builder before
    // build creates the model.
    builder.correctErrors()
    return builder.build()
}
