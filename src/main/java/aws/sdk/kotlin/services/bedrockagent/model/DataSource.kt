package aws.sdk.kotlin.services.bedrockagent.model

/**
 * The configuration details for the data source.
 */
@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelDataSourceConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration

/**
 * The details of the server-side encryption for the data source.
 */
@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelServerSideEncryptionConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration

/**
 * Contains configurations for vector ingestion for a data source connector.
 */
@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelVectorIngestionConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration
