/*
 * Maps flow node-type strings to a closed set of singleton objects, with a fallback case that
 * carries any other string. fromValue turns a wire string into an instance, and each instance's
 * value gives that string back. values() lists the sixteen named objects in declaration order,
 * from a list built once on first use.
 */
package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Because the class is sealed, a when over FlowNodeType is exhaustive without an else branch only
 * if it handles every subclass, SdkUnknown included.
 */
sealed class FlowNodeType {
    /**
     * This is the exact string that fromValue matches. For each named object it equals the
     * toString result, so either one can be written back out.
     */
    abstract val value: kotlin.String

    /**
     * Each named case is an object, so comparisons see a single shared instance and lookups
     * allocate nothing.
     */
    public object Agent : FlowNodeType() {
        override val value: String = "Agent"

        override fun toString(): kotlin.String = "Agent"
    }

    public object Collector : FlowNodeType() {
        override val value: String = "Collector"

        override fun toString(): kotlin.String = "Collector"
    }

    public object Condition : FlowNodeType() {
        override val value: String = "Condition"

        override fun toString(): kotlin.String = "Condition"
    }

    public object InlineCode : FlowNodeType() {
        override val value: String = "InlineCode"

        override fun toString(): kotlin.String = "InlineCode"
    }

    public object Input : FlowNodeType() {
        override val value: String = "Input"

        override fun toString(): kotlin.String = "Input"
    }

    public object Iterator : FlowNodeType() {
        override val value: String = "Iterator"

        override fun toString(): kotlin.String = "Iterator"
    }

    public object KnowledgeBase : FlowNodeType() {
        override val value: String = "KnowledgeBase"

        override fun toString(): kotlin.String = "KnowledgeBase"
    }

    public object LambdaFunction : FlowNodeType() {
        override val value: String = "LambdaFunction"

        override fun toString(): kotlin.String = "LambdaFunction"
    }

    public object Lex : FlowNodeType() {
        override val value: String = "Lex"

        override fun toString(): kotlin.String = "Lex"
    }

    public object Loop : FlowNodeType() {
        override val value: String = "Loop"

        override fun toString(): kotlin.String = "Loop"
    }

    public object LoopController : FlowNodeType() {
        override val value: String = "LoopController"

        override fun toString(): kotlin.String = "LoopController"
    }

    public object LoopInput : FlowNodeType() {
        override val value: String = "LoopInput"

        override fun toString(): kotlin.String = "LoopInput"
    }

    public object Output : FlowNodeType() {
        override val value: String = "Output"

        override fun toString(): kotlin.String = "Output"
    }

    public object Prompt : FlowNodeType() {
        override val value: String = "Prompt"

        override fun toString(): kotlin.String = "Prompt"
    }

    public object Retrieval : FlowNodeType() {
        override val value: String = "Retrieval"

        override fun toString(): kotlin.String = "Retrieval"
    }

    public object Storage : FlowNodeType() {
        override val value: String = "Storage"

        override fun toString(): kotlin.String = "Storage"
    }

    /**
     * Holds any string that fromValue does not recognise, so the original text survives a round
     * trip. fromValue("loop") gives SdkUnknown("loop"), whose value is "loop" while toString shows
     * SdkUnknown(loop). As a data class, two instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FlowNodeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: only the sixteen listed strings map to named
         * objects, and every other string becomes SdkUnknown, so no input throws. Adding a case
         * needs a new object, a branch here and an entry in knownValues.
         */
        fun fromValue(value: kotlin.String): FlowNodeType =
            when (value) {
                "Agent" -> Agent
                "Collector" -> Collector
                "Condition" -> Condition
                "InlineCode" -> InlineCode
                "Input" -> Input
                "Iterator" -> Iterator
                "KnowledgeBase" -> KnowledgeBase
                "LambdaFunction" -> LambdaFunction
                "Lex" -> Lex
                "Loop" -> Loop
                "LoopController" -> LoopController
                "LoopInput" -> LoopInput
                "Output" -> Output
                "Prompt" -> Prompt
                "Retrieval" -> Retrieval
                "Storage" -> Storage
                else -> SdkUnknown(value)
            }

        /**
         * Returns only the named cases and never an SdkUnknown.
         */
        fun values(): List<FlowNodeType> = knownValues
    }
}

/**
 * Declared private at top level, so it is visible only in this file, and FlowStatus can reuse the
 * name in the same package. by lazy builds the list on first read using the default synchronized
 * initialisation, and later calls to values() get the same list.
 */
private val knownValues by lazy {
    listOf(
        FlowNodeType.Agent,
        FlowNodeType.Collector,
        FlowNodeType.Condition,
        FlowNodeType.InlineCode,
        FlowNodeType.Input,
        FlowNodeType.Iterator,
        FlowNodeType.KnowledgeBase,
        FlowNodeType.LambdaFunction,
        FlowNodeType.Lex,
        FlowNodeType.Loop,
        FlowNodeType.LoopController,
        FlowNodeType.LoopInput,
        FlowNodeType.Output,
        FlowNodeType.Prompt,
        FlowNodeType.Retrieval,
        FlowNodeType.Storage,
    )
}
