// Stand-in for the runtime the code was written against: writes JSON through the Serializer
// interfaces, handing the output on to jackson-core's streaming generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/**
 * Writes only the value kinds that these interfaces declare, while the runtime's JsonSerializer
 * also writes other primitive types and nested list and map entries.
 */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(output)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Double) {
        generator.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) {
        // A blob travels as base64 text in JSON.
        generator.writeBinaryField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Document) {
        generator.writeFieldName(descriptor.serialName)
        writeDocument(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else generator.writeString(value)
    }

    override fun entry(key: String, value: Document?) {
        generator.writeFieldName(key)
        writeDocument(value)
    }

    override fun entry(key: String, value: SdkSerializable) {
        generator.writeFieldName(key)
        value.serialize(this)
    }

    private fun writeDocument(value: Document?) {
        when (value) {
            null -> generator.writeNull()
            is Document.String -> generator.writeString(value.value)
            is Document.Number -> generator.writeNumber(value.value.toString())
            is Document.Boolean -> generator.writeBoolean(value.value)
            is Document.List -> {
                generator.writeStartArray()
                value.value.forEach(::writeDocument)
                generator.writeEndArray()
            }
            is Document.Map -> {
                generator.writeStartObject()
                value.value.forEach { (key, element) -> entry(key, element) }
                generator.writeEndObject()
            }
        }
    }
}
