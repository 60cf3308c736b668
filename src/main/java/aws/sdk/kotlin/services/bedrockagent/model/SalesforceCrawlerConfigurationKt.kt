@file:JvmName("SalesforceCrawlerConfigurationKt")

package aws.sdk.kotlin.services.bedrockagent.model

// Companion reference used by the builder DSL.
@JvmField
internal val awsSdkKotlinServicesBedrockagentModelCrawlFilterConfigurationDslBuilderRef: CrawlFilterConfiguration.Companion = CrawlFilterConfiguration
