/*
 * Closed set of flow-validation findings. Each data-class variant wraps a matching details object
 * in value, and SdkUnknown stands for a finding with no payload. A FlowValidation holds at most
 * one of these, so reading one means matching on the variant and then on the wrapped object's
 * fields. For example, DuplicateConnections wraps a details object whose source and target may
 * both be null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class FlowValidationDetails {
    /**
     * Each variant is a data class, so two instances are equal when their wrapped values are
     * equal.
     */
    public data class CyclicConnection(val value: aws.sdk.kotlin.services.bedrockagent.model.CyclicConnectionFlowValidationDetails) : FlowValidationDetails()

    /**
     * Wraps details whose expression and node strings are both optional.
     */
    public data class DuplicateConditionExpression(val value: aws.sdk.kotlin.services.bedrockagent.model.DuplicateConditionExpressionFlowValidationDetails) : FlowValidationDetails()

    /**
     * Wraps details naming the source and target of the connection; either may be null.
     */
    public data class DuplicateConnections(val value: aws.sdk.kotlin.services.bedrockagent.model.DuplicateConnectionsFlowValidationDetails) : FlowValidationDetails()

    public data class UnfulfilledNodeInput(val value: aws.sdk.kotlin.services.bedrockagent.model.UnfulfilledNodeInputFlowValidationDetails) : FlowValidationDetails()

    public data class UnknownConnectionCondition(val value: aws.sdk.kotlin.services.bedrockagent.model.UnknownConnectionConditionFlowValidationDetails) : FlowValidationDetails()

    public data class UnknownConnectionSource(val value: aws.sdk.kotlin.services.bedrockagent.model.UnknownConnectionSourceFlowValidationDetails) : FlowValidationDetails()

    public data class UnknownConnectionSourceOutput(val value: aws.sdk.kotlin.services.bedrockagent.model.UnknownConnectionSourceOutputFlowValidationDetails) : FlowValidationDetails()

    public data class UnknownConnectionTarget(val value: aws.sdk.kotlin.services.bedrockagent.model.UnknownConnectionTargetFlowValidationDetails) : FlowValidationDetails()

    public data class UnknownConnectionTargetInput(val value: aws.sdk.kotlin.services.bedrockagent.model.UnknownConnectionTargetInputFlowValidationDetails) : FlowValidationDetails()

    public data class UnknownNodeInput(val value: aws.sdk.kotlin.services.bedrockagent.model.UnknownNodeInputFlowValidationDetails) : FlowValidationDetails()

    public data class UnknownNodeOutput(val value: aws.sdk.kotlin.services.bedrockagent.model.UnknownNodeOutputFlowValidationDetails) : FlowValidationDetails()

    public data class UnreachableNode(val value: aws.sdk.kotlin.services.bedrockagent.model.UnreachableNodeFlowValidationDetails) : FlowValidationDetails()

    public data class UnsatisfiedConnectionConditions(val value: aws.sdk.kotlin.services.bedrockagent.model.UnsatisfiedConnectionConditionsFlowValidationDetails) : FlowValidationDetails()

    public data class Unspecified(val value: aws.sdk.kotlin.services.bedrockagent.model.UnspecifiedFlowValidationDetails) : FlowValidationDetails()

    /**
     * Singleton with no value. An exhaustive when without else over this class must cover it as
     * well as the fourteen data-class variants.
     */
    public object SdkUnknown : FlowValidationDetails()
}
