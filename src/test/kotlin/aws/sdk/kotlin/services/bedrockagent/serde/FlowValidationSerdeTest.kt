/*
 * Tests deserializeFlowValidationDocument on its own by giving it a JsonDeserializer over a small
 * wrapper object and reading back only the details union. Each test checks how one JSON key under
 * details maps to a FlowValidationDetails variant and which fields that variant keeps. Unknown
 * fields at the wrapper level and inside a variant are skipped, and an unknown variant key becomes
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowValidationDetails
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertSame

class FlowValidationSerdeTest {
    /**
     * The trailing "other":[1] sibling checks that an unknown field after details, including an
     * array, is skipped without disturbing the value already read.
     */
    private fun details(json: String) = deserializeFlowValidationDocument(JsonDeserializer("""{"details":$json,"other":[1]}""".encodeToByteArray())).details

    @Test
    fun aFlowValidationCarriesItsDetails() {
        // The "extra":{} field inside the variant checks that an unknown nested object is skipped
        // while the known field "connection" is still read.
        val details = assertIs<FlowValidationDetails.CyclicConnection>(details("""{"cyclicConnection":{"connection":"c1","extra":{}}}"""))
        assertEquals("c1", details.value.connection)
    }

    @Test
    fun anUnknownDetailKindReadsAsSdkUnknown() {
        // A "__type" key plus an unrecognized variant key yields the shared SdkUnknown object
        // rather than an exception.
        assertSame(FlowValidationDetails.SdkUnknown, details("""{"__type":"t","brandNewKind":{"node":"n"}}"""))
    }

    @Test
    fun eachKindKeepsItsOwnFields() {
        // The fields argument supplies its own quotes. For example, read("unreachableNode",
        // "\"node\":\"n\"") parses {"details":{"unreachableNode":{"node":"n"}},"other":[1]}.
        fun read(kind: String, fields: String) = details("""{"$kind":{$fields}}""")
        // Variants with two fields are checked as pairs, so a swapped mapping between the two
        // fields would fail the test.
        assertIs<FlowValidationDetails.DuplicateConditionExpression>(read("duplicateConditionExpression", """"expression":"x","node":"n"""")).value
            .let { assertEquals("x" to "n", it.expression to it.node) }
        assertIs<FlowValidationDetails.DuplicateConnections>(read("duplicateConnections", """"source":"s","target":"t"""")).value
            .let { assertEquals("s" to "t", it.source to it.target) }
        assertIs<FlowValidationDetails.UnfulfilledNodeInput>(read("unfulfilledNodeInput", """"input":"i","node":"n"""")).value
            .let { assertEquals("i" to "n", it.input to it.node) }
        assertIs<FlowValidationDetails.UnknownNodeInput>(read("unknownNodeInput", """"input":"i","node":"n"""")).value
            .let { assertEquals("i" to "n", it.input to it.node) }
        assertIs<FlowValidationDetails.UnknownNodeOutput>(read("unknownNodeOutput", """"node":"n","output":"o"""")).value
            .let { assertEquals("n" to "o", it.node to it.output) }
        assertEquals("n", assertIs<FlowValidationDetails.UnreachableNode>(read("unreachableNode", """"node":"n"""")).value.node)
        assertEquals("c", assertIs<FlowValidationDetails.UnknownConnectionCondition>(read("unknownConnectionCondition", """"connection":"c"""")).value.connection)
        assertEquals("c", assertIs<FlowValidationDetails.UnknownConnectionSource>(read("unknownConnectionSource", """"connection":"c"""")).value.connection)
        assertEquals("c", assertIs<FlowValidationDetails.UnknownConnectionSourceOutput>(read("unknownConnectionSourceOutput", """"connection":"c"""")).value.connection)
        assertEquals("c", assertIs<FlowValidationDetails.UnknownConnectionTarget>(read("unknownConnectionTarget", """"connection":"c"""")).value.connection)
        assertEquals("c", assertIs<FlowValidationDetails.UnknownConnectionTargetInput>(read("unknownConnectionTargetInput", """"connection":"c"""")).value.connection)
        assertEquals("c", assertIs<FlowValidationDetails.UnsatisfiedConnectionConditions>(read("unsatisfiedConnectionConditions", """"connection":"c"""")).value.connection)
        // The "unspecified" variant carries no fields, so any content inside it is ignored.
        assertIs<FlowValidationDetails.Unspecified>(read("unspecified", """"anything":"x""""))
    }
}
