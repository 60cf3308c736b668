package aws.sdk.kotlin.services.bedrockagent.model

// Reference to the DSL builder entry point of IngestionJobStatistics.
private val awsSdkKotlinServicesBedrockagentModelIngestionJobStatisticsDslBuilderRef = IngestionJobStatistics
