/*
 * Reads the FlowValidationDetails union from a JSON object. The member key present in the object
 * selects one of fourteen variants, and the matching nested deserializer reads that variant's
 * payload. The result is held in a single nullable variable that every branch overwrites, so the
 * variant returned is the one for the last member key read. A key that matches no descriptor
 * produces the SdkUnknown variant. An object with no member key at all ends in a
 * DeserializationException rather than a null return.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowValidationDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowValidationDetailsDocument(deserializer: Deserializer): FlowValidationDetails {
    // Starts as null so that, after the loop, the code can tell whether any member was seen at
    // all.
    var value: FlowValidationDetails? = null
    // Every member descriptor is of Struct kind, because each variant's payload is read as a
    // nested object.
    val CYCLICCONNECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cyclicConnection"))
    val DUPLICATECONDITIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("duplicateConditionExpression"))
    val DUPLICATECONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("duplicateConnections"))
    val UNFULFILLEDNODEINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unfulfilledNodeInput"))
    val UNKNOWNCONNECTIONCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unknownConnectionCondition"))
    val UNKNOWNCONNECTIONSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unknownConnectionSource"))
    val UNKNOWNCONNECTIONSOURCEOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unknownConnectionSourceOutput"))
    val UNKNOWNCONNECTIONTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unknownConnectionTarget"))
    val UNKNOWNCONNECTIONTARGETINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unknownConnectionTargetInput"))
    val UNKNOWNNODEINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unknownNodeInput"))
    val UNKNOWNNODEOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unknownNodeOutput"))
    val UNREACHABLENODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unreachableNode"))
    val UNSATISFIEDCONNECTIONCONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unsatisfiedConnectionConditions"))
    val UNSPECIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unspecified"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is marked as ignored, so it is not matched as a member and does not
        // turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CYCLICCONNECTION_DESCRIPTOR)
        field(DUPLICATECONDITIONEXPRESSION_DESCRIPTOR)
        field(DUPLICATECONNECTIONS_DESCRIPTOR)
        field(UNFULFILLEDNODEINPUT_DESCRIPTOR)
        field(UNKNOWNCONNECTIONCONDITION_DESCRIPTOR)
        field(UNKNOWNCONNECTIONSOURCE_DESCRIPTOR)
        field(UNKNOWNCONNECTIONSOURCEOUTPUT_DESCRIPTOR)
        field(UNKNOWNCONNECTIONTARGET_DESCRIPTOR)
        field(UNKNOWNCONNECTIONTARGETINPUT_DESCRIPTOR)
        field(UNKNOWNNODEINPUT_DESCRIPTOR)
        field(UNKNOWNNODEOUTPUT_DESCRIPTOR)
        field(UNREACHABLENODE_DESCRIPTOR)
        field(UNSATISFIEDCONNECTIONCONDITIONS_DESCRIPTOR)
        field(UNSPECIFIED_DESCRIPTOR)
    }
    // The nested readers are given the outer deserializer rather than the struct iterator, so they
    // read the member's value from the same underlying input that the iterator is positioned on.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, {"cyclicConnection": {...}} matches this index and yields
                // FlowValidationDetails.CyclicConnection, wrapping whatever the cyclic-connection
                // reader returns. If a second member key followed, its branch would replace this
                // value.
                CYCLICCONNECTION_DESCRIPTOR.index -> value = FlowValidationDetails.CyclicConnection(deserializeCyclicConnectionFlowValidationDetailsDocument(deserializer))
                DUPLICATECONDITIONEXPRESSION_DESCRIPTOR.index -> value = FlowValidationDetails.DuplicateConditionExpression(deserializeDuplicateConditionExpressionFlowValidationDetailsDocument(deserializer))
                DUPLICATECONNECTIONS_DESCRIPTOR.index -> value = FlowValidationDetails.DuplicateConnections(deserializeDuplicateConnectionsFlowValidationDetailsDocument(deserializer))
                UNFULFILLEDNODEINPUT_DESCRIPTOR.index -> value = FlowValidationDetails.UnfulfilledNodeInput(deserializeUnfulfilledNodeInputFlowValidationDetailsDocument(deserializer))
                UNKNOWNCONNECTIONCONDITION_DESCRIPTOR.index -> value = FlowValidationDetails.UnknownConnectionCondition(deserializeUnknownConnectionConditionFlowValidationDetailsDocument(deserializer))
                UNKNOWNCONNECTIONSOURCE_DESCRIPTOR.index -> value = FlowValidationDetails.UnknownConnectionSource(deserializeUnknownConnectionSourceFlowValidationDetailsDocument(deserializer))
                UNKNOWNCONNECTIONSOURCEOUTPUT_DESCRIPTOR.index -> value = FlowValidationDetails.UnknownConnectionSourceOutput(deserializeUnknownConnectionSourceOutputFlowValidationDetailsDocument(deserializer))
                UNKNOWNCONNECTIONTARGET_DESCRIPTOR.index -> value = FlowValidationDetails.UnknownConnectionTarget(deserializeUnknownConnectionTargetFlowValidationDetailsDocument(deserializer))
                UNKNOWNCONNECTIONTARGETINPUT_DESCRIPTOR.index -> value = FlowValidationDetails.UnknownConnectionTargetInput(deserializeUnknownConnectionTargetInputFlowValidationDetailsDocument(deserializer))
                // From here on the nested readers are called as extension functions on the
                // deserializer, but they read from the same input as the readers above.
                UNKNOWNNODEINPUT_DESCRIPTOR.index -> value = FlowValidationDetails.UnknownNodeInput(deserializer.deserializeUnknownNodeInputFlowValidationDetailsDocument())
                UNKNOWNNODEOUTPUT_DESCRIPTOR.index -> value = FlowValidationDetails.UnknownNodeOutput(deserializer.deserializeUnknownNodeOutputFlowValidationDetailsDocument())
                UNREACHABLENODE_DESCRIPTOR.index -> value = FlowValidationDetails.UnreachableNode(deserializer.deserializeUnreachableNodeFlowValidationDetailsDocument())
                UNSATISFIEDCONNECTIONCONDITIONS_DESCRIPTOR.index -> value = FlowValidationDetails.UnsatisfiedConnectionConditions(deserializer.deserializeUnsatisfiedConnectionConditionsFlowValidationDetailsDocument())
                UNSPECIFIED_DESCRIPTOR.index -> value = FlowValidationDetails.Unspecified(deserializer.deserializeUnspecifiedFlowValidationDetailsDocument())
                // null marks the end of the object and stops the loop. Any unmatched key takes the
                // else branch, which sets SdkUnknown and skips that key's value so the next key
                // can be read. As a result, a trailing unknown key replaces a variant that was
                // read earlier.
                null -> break@loop
                else -> value = FlowValidationDetails.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An object such as {}, or one holding only "__type", leaves value null and raises a
    // DeserializationException naming the union, so callers never receive null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FlowValidationDetails")
}
