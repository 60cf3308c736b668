/*
 * Groups four optional settings for document ingestion, each a nested configuration object, into
 * an immutable value built through a Builder. Every property may be null, so build never fails and
 * an empty block gives an instance with all four unset. Callers build it with the companion invoke
 * or with copy. Inside the builder, each nested value can be assigned directly or built in place
 * with its own builder lambda. equals, hashCode and toString each cover the four properties in the
 * same order.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings for ingesting document contents into a vector index.
 *
 * @property chunkingConfiguration Configuration for how to split the input text into chunks.
 * @property contextEnrichmentConfiguration Settings for a context enrichment configuration.
 * @property customTransformationConfiguration Configuration for custom processing during ingestion.
 * @property parsingConfiguration Settings for parsing the input data source.
 */
public class VectorIngestionConfiguration private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, so reassigning a builder
     * property after build does not change this instance.
     */
    public val chunkingConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ChunkingConfiguration? = builder.chunkingConfiguration
    public val contextEnrichmentConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ContextEnrichmentConfiguration? = builder.contextEnrichmentConfiguration
    public val customTransformationConfiguration: aws.sdk.kotlin.services.bedrockagent.model.CustomTransformationConfiguration? = builder.customTransformationConfiguration
    public val parsingConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ParsingConfiguration? = builder.parsingConfiguration

    public companion object {
        /**
         * Runs the block on a fresh builder with all four properties null, so any property the
         * block does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration = Builder().apply(block).build()
    }

    /**
     * Unset properties appear as "null" in the output, because string templates render a null
     * reference that way.
     */
    override fun toString(): kotlin.String = buildString {
        append("VectorIngestionConfiguration(")
        append("chunkingConfiguration=$chunkingConfiguration,")
        append("contextEnrichmentConfiguration=$contextEnrichmentConfiguration,")
        append("customTransformationConfiguration=$customTransformationConfiguration,")
        append("parsingConfiguration=$parsingConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null property adds 0 to the hash. With all four null the hash is 0, and with only
        // parsingConfiguration set to a value hashing to h, the result is 31·(31·(31·0+0)+0)+h =
        // h.
        var result = chunkingConfiguration?.hashCode() ?: 0
        result = 31 * result + (contextEnrichmentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (customTransformationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (parsingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast, so only another
        // VectorIngestionConfiguration can compare equal.
        if (other == null || this::class != other::class) return false

        other as VectorIngestionConfiguration

        // Nested configurations are compared with ==, so equality depends on each nested type's
        // own equals.
        if (chunkingConfiguration != other.chunkingConfiguration) return false
        if (contextEnrichmentConfiguration != other.contextEnrichmentConfiguration) return false
        if (customTransformationConfiguration != other.customTransformationConfiguration) return false
        if (parsingConfiguration != other.parsingConfiguration) return false

        return true
    }

    /**
     * Create a new builder instance populated from the current [VectorIngestionConfiguration] instance
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var chunkingConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ChunkingConfiguration? = null
        public var contextEnrichmentConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ContextEnrichmentConfiguration? = null
        public var customTransformationConfiguration: aws.sdk.kotlin.services.bedrockagent.model.CustomTransformationConfiguration? = null
        public var parsingConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ParsingConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration) : this() {
            this.chunkingConfiguration = x.chunkingConfiguration
            this.contextEnrichmentConfiguration = x.contextEnrichmentConfiguration
            this.customTransformationConfiguration = x.customTransformationConfiguration
            this.parsingConfiguration = x.parsingConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration = VectorIngestionConfiguration(this)

        /**
         * Configuration for how to split the input text into chunks.
         */
        public inline fun chunkingConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.ChunkingConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a new ChunkingConfiguration from the block and replaces any earlier value, so
            // calling this twice keeps only the second result and does not merge the two.
            this.chunkingConfiguration = aws.sdk.kotlin.services.bedrockagent.model.ChunkingConfiguration.invoke(block)
        }

        /**
         * Settings for a context enrichment configuration.
         */
        public inline fun contextEnrichmentConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.ContextEnrichmentConfiguration.Builder.() -> kotlin.Unit) {
            // Same replace-on-each-call behaviour as chunkingConfiguration, here for the context
            // enrichment setting.
            this.contextEnrichmentConfiguration = aws.sdk.kotlin.services.bedrockagent.model.ContextEnrichmentConfiguration.invoke(block)
        }

        /**
         * Configuration for custom processing during ingestion.
         */
        public inline fun customTransformationConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.CustomTransformationConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces the whole custom transformation setting each time it is called. Anything
            // the block leaves unset stays at its default and is not taken from the earlier value.
            this.customTransformationConfiguration = aws.sdk.kotlin.services.bedrockagent.model.CustomTransformationConfiguration.invoke(block)
        }

        /**
         * Settings for parsing the input data source.
         */
        public inline fun parsingConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.ParsingConfiguration.Builder.() -> kotlin.Unit) {
            // Builds the parsing setting through ParsingConfiguration's companion invoke, so any
            // checks that builder makes happen here, when this is called.
            this.parsingConfiguration = aws.sdk.kotlin.services.bedrockagent.model.ParsingConfiguration.invoke(block)
        }

        // Returns the builder unchanged, because none of these properties is required and build
        // needs no defaults filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
