/*
 * Represents a flow's status as one of four singleton objects, or as an SdkUnknown wrapper for any
 * other string. It converts strings with fromValue and back through value, and values() returns
 * the four named cases.
 */
package aws.sdk.kotlin.services.bedrockagent.model

sealed class FlowStatus {
    abstract val value: kotlin.String

    public object Failed : FlowStatus() {
        override val value: String = "Failed"

        override fun toString(): kotlin.String = "Failed"
    }

    public object NotPrepared : FlowStatus() {
        override val value: String = "NotPrepared"

        override fun toString(): kotlin.String = "NotPrepared"
    }

    public object Prepared : FlowStatus() {
        override val value: String = "Prepared"

        override fun toString(): kotlin.String = "Prepared"
    }

    public object Preparing : FlowStatus() {
        override val value: String = "Preparing"

        override fun toString(): kotlin.String = "Preparing"
    }

    /**
     * Keeps an unrecognised status string unchanged. Because matching is case-sensitive,
     * fromValue("preparing") yields SdkUnknown with value "preparing", not Preparing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FlowStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Each string is matched exactly against the four names, and every miss becomes SdkUnknown
         * rather than an error.
         */
        fun fromValue(value: kotlin.String): FlowStatus =
            when (value) {
                "Failed" -> Failed
                "NotPrepared" -> NotPrepared
                "Prepared" -> Prepared
                "Preparing" -> Preparing
                else -> SdkUnknown(value)
            }

        fun values(): List<FlowStatus> = knownValues
    }
}

/**
 * This list is separate from the one in FlowNodeType and is built lazily once, so values() exposes
 * only these four objects.
 */
private val knownValues by lazy {
    listOf(
        FlowStatus.Failed,
        FlowStatus.NotPrepared,
        FlowStatus.Prepared,
        FlowStatus.Preparing,
    )
}
