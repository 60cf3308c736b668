/*
 * Writes a FieldForReranking as a JSON object with one string member, "fieldName". This is the
 * same name the matching document deserializer looks for.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FieldForReranking
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeFieldForRerankingDocument(serializer: Serializer, input: FieldForReranking) {
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDNAME_DESCRIPTOR)
    }
    input.let {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The property is handed to field as it is, with no check for null first.
            field(FIELDNAME_DESCRIPTOR, it.fieldName)
        }
    }
}
