/*
 * Tests for the JSON conversion of VectorIngestionConfiguration and MediaExtractionConfiguration:
 * nested values, the writer's key order, unknown keys, explicit nulls and enum values the SDK
 * doesn't know. write takes the serializer function as a reference, so one helper covers both
 * document types. read is fixed to the vector ingestion deserializer. The expected strings are
 * compared exactly, so the order the writer uses for top-level keys is pinned: chunking, custom
 * transformation, parsing, context enrichment.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AudioExtractionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.BedrockDataAutomationConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.EnabledOrDisabledState
import aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyMethod
import aws.sdk.kotlin.services.bedrockagent.model.FixedSizeChunkingConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ImageExtractionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.IntermediateStorage
import aws.sdk.kotlin.services.bedrockagent.model.MediaExtractionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ParsingModality
import aws.sdk.kotlin.services.bedrockagent.model.Transformation
import aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class VectorIngestionSerdeTest {
    /**
     * Generic over the value so that ::serializeVectorIngestionConfigurationDocument and
     * ::serializeMediaExtractionConfigurationDocument can both be passed.
     */
    private fun <T> write(value: T, serializeFn: (Serializer, T) -> Unit): String =
        JsonSerializer().also { serializeFn(it, value) }.toByteArray().decodeToString()

    private fun read(json: String) = deserializeVectorIngestionConfigurationDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun everySettingIsReadWithItsNestedValues() {
        // The second transformation is an empty object. The size check of 2 below shows it is kept
        // as an element and not skipped.
        val settings = read(
            """{"chunkingConfiguration":{"fixedSizeChunkingConfiguration":{"maxTokens":300,"overlapPercentage":20}},""" +
                """"contextEnrichmentConfiguration":{"enrichmentStrategyConfiguration":{"method":"CHUNK_ENTITY_EXTRACTION"}},""" +
                """"customTransformationConfiguration":{"intermediateStorage":{"s3Location":{"uri":"s3://b"}},"transformations":[{"stepToApply":"POST_CHUNKING"},{}]},""" +
                """"parsingConfiguration":{"bedrockDataAutomationConfiguration":{"parsingModality":"MULTIMODAL"}}}""",
        )
        val fixedSize = settings.chunkingConfiguration?.fixedSizeChunkingConfiguration
        assertEquals(300 to 20, fixedSize?.maxTokens to fixedSize?.overlapPercentage)
        // value gives back the enum's wire string, so the check does not depend on how the Kotlin
        // constant is named.
        assertEquals("CHUNK_ENTITY_EXTRACTION", settings.contextEnrichmentConfiguration?.enrichmentStrategyConfiguration?.method?.value)
        val custom = assertNotNull(settings.customTransformationConfiguration)
        assertNotNull(custom.intermediateStorage)
        assertEquals(2, custom.transformations.size)
        assertEquals("MULTIMODAL", settings.parsingConfiguration?.bedrockDataAutomationConfiguration?.parsingModality?.value)
    }

    @Test
    fun everySettingIsWritten() {
        val settings = VectorIngestionConfiguration {
            // The block form builds the nested object in place; the assignment form used inside it
            // gives the same output.
            chunkingConfiguration {
                fixedSizeChunkingConfiguration = FixedSizeChunkingConfiguration { maxTokens = 300; overlapPercentage = 20 }
            }
            contextEnrichmentConfiguration {
                enrichmentStrategyConfiguration = EnrichmentStrategyConfiguration { method = EnrichmentStrategyMethod.fromValue("CHUNK_ENTITY_EXTRACTION") }
            }
            customTransformationConfiguration {
                intermediateStorage = IntermediateStorage { }
                transformations = listOf(Transformation { }, Transformation { })
            }
            parsingConfiguration {
                bedrockDataAutomationConfiguration = BedrockDataAutomationConfiguration { parsingModality = ParsingModality.fromValue("MULTIMODAL") }
            }
        }
        // contextEnrichmentConfiguration is set second but written last. The exact comparison
        // fixes the writer's order regardless of the order of the builder calls.
        assertEquals(
            """{"chunkingConfiguration":{"fixedSizeChunkingConfiguration":{"maxTokens":300,"overlapPercentage":20}},""" +
                """"customTransformationConfiguration":{"intermediateStorage":{},"transformations":[{},{}]},""" +
                """"parsingConfiguration":{"bedrockDataAutomationConfiguration":{"parsingModality":"MULTIMODAL"}},""" +
                """"contextEnrichmentConfiguration":{"enrichmentStrategyConfiguration":{"method":"CHUNK_ENTITY_EXTRACTION"}}}""",
            write(settings, ::serializeVectorIngestionConfigurationDocument),
        )
    }

    @Test
    fun mediaExtractionSettingsAreReadAndWritten() {
        // The image setting has only an unknown key, and the video setting is empty; both still
        // read as non-null objects.
        val json = """{"audioExtractionConfiguration":{"audioExtractionStatus":"ENABLED"},"imageExtractionConfiguration":{"x":1},"videoExtractionConfiguration":{}}"""
        val media = deserializeMediaExtractionConfigurationDocument(JsonDeserializer(json.encodeToByteArray()))
        assertEquals(EnabledOrDisabledState.fromValue("ENABLED"), media.audioExtractionConfiguration?.audioExtractionStatus)
        assertNotNull(media.imageExtractionConfiguration)
        assertNotNull(media.videoExtractionConfiguration)

        // Video is not set here, so the expected text has no videoExtractionConfiguration key at
        // all.
        val written = MediaExtractionConfiguration {
            audioExtractionConfiguration = AudioExtractionConfiguration { audioExtractionStatus = EnabledOrDisabledState.fromValue("DISABLED") }
            imageExtractionConfiguration = ImageExtractionConfiguration { }
        }
        assertEquals(
            """{"audioExtractionConfiguration":{"audioExtractionStatus":"DISABLED"},"imageExtractionConfiguration":{}}""",
            write(written, ::serializeMediaExtractionConfigurationDocument),
        )
    }

    @Test
    fun unknownKeysAreSkippedAndAnAbsentSettingStaysNull() {
        // An explicit JSON null reads the same as an absent key. The unknown "strategy" is
        // skipped, so chunkingConfiguration ends up as an object with nothing set.
        val settings = read("""{"future":{"a":[1,{"b":2}]},"chunkingConfiguration":{"strategy":"X","fixedSizeChunkingConfiguration":null},"parsingConfiguration":null}""")
        assertNull(settings.chunkingConfiguration?.fixedSizeChunkingConfiguration)
        assertNull(settings.parsingConfiguration)
        assertNull(settings.contextEnrichmentConfiguration)
        assertNull(settings.customTransformationConfiguration)
        // The only thing written is the empty chunking object; nulls are left out rather than
        // written.
        assertEquals("""{"chunkingConfiguration":{}}""", write(settings, ::serializeVectorIngestionConfigurationDocument))
    }

    @Test
    fun anUnknownEnumValueIsKeptInSdkUnknown() {
        val settings = read(
            """{"contextEnrichmentConfiguration":{"enrichmentStrategyConfiguration":{"method":"brand-new"}},""" +
                """"parsingConfiguration":{"bedrockDataAutomationConfiguration":{"parsingModality":"BRAND_NEW"}}}""",
        )
        // Values the SDK doesn't know are kept as SdkUnknown holding the exact string, hyphen and
        // case included. The write below sends each one back unchanged.
        assertEquals(EnrichmentStrategyMethod.SdkUnknown("brand-new"), settings.contextEnrichmentConfiguration?.enrichmentStrategyConfiguration?.method)
        assertEquals(ParsingModality.SdkUnknown("BRAND_NEW"), settings.parsingConfiguration?.bedrockDataAutomationConfiguration?.parsingModality)
        assertEquals(
            """{"parsingConfiguration":{"bedrockDataAutomationConfiguration":{"parsingModality":"BRAND_NEW"}},""" +
                """"contextEnrichmentConfiguration":{"enrichmentStrategyConfiguration":{"method":"brand-new"}}}""",
            write(settings, ::serializeVectorIngestionConfigurationDocument),
        )
    }
}
