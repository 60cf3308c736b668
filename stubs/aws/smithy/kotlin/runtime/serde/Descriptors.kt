// Stand-in for the runtime the code was written against: the descriptors that name a structure's
// fields on the wire and give each one the index that the deserializers match on.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { Blob, Boolean, Document, Double, Enum, Integer, List, Map, String, Struct, Timestamp }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** Set when the descriptor is added to an object descriptor; -1 until then. */
    public var index: Int = -1
        internal set

    public val serialName: String
        get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name ?: error("field has no serial name")
}

public class SdkObjectDescriptor private constructor(builder: Builder) {
    public val fields: List<SdkFieldDescriptor> = builder.fields.toList()
    public val traits: List<FieldTrait> = builder.traits.toList()

    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        internal val traits = mutableListOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(this)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}
