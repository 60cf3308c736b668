/*
 * Models a data source status as a closed set of singleton objects, each pairing a string in value
 * with a readable toString name, plus SdkUnknown for any other string. fromValue maps a string to
 * the matching singleton or wraps it in SdkUnknown, so it never throws, and statuses it does not
 * recognize keep their original text. values() returns only the six known singletons.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class DataSourceStatus {
    /**
     * This is the exact string fromValue matches against. toString differs from it (for example
     * "DELETE_UNSUCCESSFUL" versus "DeleteUnsuccessful"), so any round trip through fromValue must
     * use value, not toString.
     */
    public abstract val value: kotlin.String

    public object Available : aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus() {
        override val value: kotlin.String = "AVAILABLE"
        override fun toString(): kotlin.String = "Available"
    }

    public object Creating : aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object DeleteUnsuccessful : aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus() {
        override val value: kotlin.String = "DELETE_UNSUCCESSFUL"
        override fun toString(): kotlin.String = "DeleteUnsuccessful"
    }

    public object Deleting : aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Updating : aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = "Updating"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal. A directly built
     * SdkUnknown("AVAILABLE") is still not equal to Available.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" returns Failed, while "failed" returns
         * SdkUnknown("failed").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus = when (value) {
            "AVAILABLE" -> aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus.Available
            "CREATING" -> aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus.Creating
            "DELETE_UNSUCCESSFUL" -> aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus.DeleteUnsuccessful
            "DELETING" -> aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus.Deleting
            "FAILED" -> aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus.Failed
            "UPDATING" -> aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus.Updating
            else -> aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus.SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus> = values

        /**
         * Built on the first call to values(). Because it omits SdkUnknown, adding a known status
         * requires a new object, a branch in fromValue and an entry here.
         */
        private val values: List<aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus> by lazy {
            listOf(
                Available,
                Creating,
                DeleteUnsuccessful,
                Deleting,
                Failed,
                Updating,
            )
        }
    }
}
