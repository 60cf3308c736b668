@file:JvmName("SalesforceDataSourceConfigurationKt")

package aws.sdk.kotlin.services.bedrockagent.model

// Companion references used by the builder DSL.
@JvmField
internal val awsSdkKotlinServicesBedrockagentModelSalesforceCrawlerConfigurationDslBuilderRef: SalesforceCrawlerConfiguration.Companion = SalesforceCrawlerConfiguration

/**
 * Holds the companion itself, so invoke(block) on it builds a SalesforceSourceConfiguration.
 */
@JvmField
internal val awsSdkKotlinServicesBedrockagentModelSalesforceSourceConfigurationDslBuilderRef: SalesforceSourceConfiguration.Companion = SalesforceSourceConfiguration
