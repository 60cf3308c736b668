// Stand-in for the runtime the code was written against: reads a JSON payload through the
// pull-style Deserializer interface, handing the tokenizing on to jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.time.format.DateTimeParseException

public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser: JsonParser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? = peeked ?: read().also { peeked = it }

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: read()

    private fun read(): JsonToken? = try {
        parser.nextToken()
    } catch (e: JsonProcessingException) {
        throw DeserializationException("invalid JSON: ${e.originalMessage}", e)
    }

    private fun expect(expected: JsonToken): JsonToken {
        val token = next()
        if (token != expected) throw DeserializationException("expected $expected but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        val descriptor = structs.lastOrNull() ?: throw DeserializationException("not inside an object")
        while (true) {
            when (val token = next()) {
                JsonToken.END_OBJECT -> {
                    structs.removeLast()
                    return null
                }
                JsonToken.FIELD_NAME -> {
                    val name = parser.currentName()
                    // An explicit null reads as an absent field, and so does an ignored key.
                    if (peek() == JsonToken.VALUE_NULL || descriptor.traits.contains(IgnoreKey(name))) {
                        skipValue()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
                }
                else -> throw DeserializationException("expected a field name but found $token")
            }
        }
    }

    override fun skipValue() {
        when (next()) {
            JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
            null -> throw DeserializationException("unexpected end of payload")
            else -> {}
        }
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        next()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean {
        if (peek() != JsonToken.VALUE_NULL) return true
        // The null is consumed so that the next element or entry can be read.
        next()
        return false
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("expected a boolean but found $token")
    }

    /**
     * The format argument is ignored here, so the text is always parsed as ISO-8601, whereas the
     * runtime's JSON deserializer chooses how to read the timestamp from the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return try {
            Instant.fromIso8601(text)
        } catch (e: DateTimeParseException) {
            throw DeserializationException("not an ISO-8601 timestamp: $text", e)
        }
    }

    override fun deserializeDocument(): Document = readDocument(next()) ?: throw DeserializationException("expected a document but found null")

    private fun readDocument(token: JsonToken?): Document? = when (token) {
        JsonToken.VALUE_NULL -> null
        JsonToken.VALUE_STRING -> Document.String(parser.text)
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Document.Number(parser.numberValue)
        JsonToken.VALUE_TRUE -> Document.Boolean(true)
        JsonToken.VALUE_FALSE -> Document.Boolean(false)
        JsonToken.START_ARRAY -> Document.List(buildList { while (hasNextElement()) add(readDocument(next())) })
        JsonToken.START_OBJECT -> Document.Map(buildMap { while (hasNextEntry()) put(key(), readDocument(next())) })
        else -> throw DeserializationException("expected a value but found $token")
    }
}
