/*
 * Maps the strings naming a flow node input's category to three singleton cases, with SdkUnknown
 * keeping any other string. fromValue turns a string into a case, and each case's value returns
 * that same string, so even unrecognized strings survive a round trip. values() lists only the
 * three known singletons and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class FlowNodeInputCategory {

    /**
     * The category when exiting a loop.
     */
    public object ExitLoop : FlowNodeInputCategory() {
        override val value: String = "ExitLoop"
        override fun toString(): String = "ExitLoop"
    }

    /**
     * The category of the loop condition input.
     */
    public object LoopCondition : FlowNodeInputCategory() {
        override val value: String = "LoopCondition"
        override fun toString(): String = "LoopCondition"
    }

    /**
     * The category of a value returned to the start of a loop.
     */
    public object ReturnValueToLoopStart : FlowNodeInputCategory() {
        override val value: String = "ReturnValueToLoopStart"
        override fun toString(): String = "ReturnValueToLoopStart"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same string are equal; for example,
     * fromValue("Foo") gives SdkUnknown("Foo"), whose value is "Foo".
     */
    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : FlowNodeInputCategory() {
        override fun toString(): kotlin.String = buildString {
            append("SdkUnknown(")
            append(value)
            append(")")
        }
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "exitloop" does not become ExitLoop but falls
         * through to SdkUnknown("exitloop").
         */
        public fun fromValue(value: kotlin.String): FlowNodeInputCategory = when(value) {
            "ExitLoop" -> ExitLoop
            "LoopCondition" -> LoopCondition
            "ReturnValueToLoopStart" -> ReturnValueToLoopStart
            else -> SdkUnknown(value)
        }

        public fun values(): List<FlowNodeInputCategory> = values

        private val values: List<FlowNodeInputCategory> by lazy {
            listOf(
                ExitLoop,
                LoopCondition,
                ReturnValueToLoopStart,
            )
        }
    }
}
