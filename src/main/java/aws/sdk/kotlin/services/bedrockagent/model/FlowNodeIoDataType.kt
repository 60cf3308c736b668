/*
 * Represents the data type of a flow node input or output as one of five singleton cases, plus
 * SdkUnknown for any other string. fromValue maps a string to its case, and value maps it back, so
 * unknown strings survive a round trip. When type is missing, the correctErrors method of the
 * input and output builders fills it with SdkUnknown("no value provided").
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class FlowNodeIoDataType {

    public object Array : FlowNodeIoDataType() {
        /**
         * Inside this class, the nested String and Boolean objects hide the standard types of the
         * same name, so the string type must be written as kotlin.String.
         */
        override val value: kotlin.String = "Array"
        override fun toString(): kotlin.String = "Array"
    }

    public object Boolean : FlowNodeIoDataType() {
        override val value: kotlin.String = "Boolean"
        override fun toString(): kotlin.String = "Boolean"
    }

    public object Number : FlowNodeIoDataType() {
        override val value: kotlin.String = "Number"
        override fun toString(): kotlin.String = "Number"
    }

    public object Object : FlowNodeIoDataType() {
        override val value: kotlin.String = "Object"
        override fun toString(): kotlin.String = "Object"
    }

    public object String : FlowNodeIoDataType() {
        override val value: kotlin.String = "String"
        override fun toString(): kotlin.String = "String"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : FlowNodeIoDataType() {
        override fun toString(): kotlin.String = buildString {
            append("SdkUnknown(")
            append(value)
            append(")")
        }
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "number" does not become Number but becomes
         * SdkUnknown("number").
         */
        public fun fromValue(value: kotlin.String): FlowNodeIoDataType = when(value) {
            "Number" -> Number
            "Object" -> Object
            "String" -> String
            "Array" -> Array
            "Boolean" -> Boolean
            else -> SdkUnknown(value)
        }

        public fun values(): List<FlowNodeIoDataType> = values

        private val values: List<FlowNodeIoDataType> by lazy {
            listOf(
                Array,
                Boolean,
                Number,
                Object,
                String,
            )
        }
    }
}
