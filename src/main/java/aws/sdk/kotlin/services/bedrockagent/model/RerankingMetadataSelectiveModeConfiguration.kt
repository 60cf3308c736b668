/*
 * Holds either fields to exclude or fields to include for reranking, or SdkUnknown; the data
 * classes compare by list contents.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class RerankingMetadataSelectiveModeConfiguration {
    public data class FieldsToExclude(val value: List<FieldForReranking>) : RerankingMetadataSelectiveModeConfiguration()

    public data class FieldsToInclude(val value: List<FieldForReranking>) : RerankingMetadataSelectiveModeConfiguration()

    public object SdkUnknown : RerankingMetadataSelectiveModeConfiguration()
}
