package aws.sdk.kotlin.services.bedrockagent.model

/**
 * The supported authentication type to authenticate and connect to your Salesforce instance.
 */
sealed class SalesforceAuthType {
    /**
     * Use the `OAUTH2_CLIENT_CREDENTIALS` authentication type with Salesforce, where you provide you application key and
     * application secret to connect to Salesforce.
     */
    object Oauth2ClientCredentials : SalesforceAuthType() {
        /**
         * Wire string for this member; fromValue maps exactly this string back to the object.
         */
        override val value: kotlin.String = "OAUTH2_CLIENT_CREDENTIALS"

        override fun toString(): kotlin.String = "Oauth2ClientCredentials"
    }

    /**
     * Contains members which are not modeled in this SDK version. Typically, these are new enum members which have been
     * added to the service more recently. You can upgrade the SDK to modeled members; however, in most cases you don't
     * need to upgrade the SDK. Unmodeled members can be used by using the raw string constant in value.
     */
    data class SdkUnknown(override val value: kotlin.String) : SalesforceAuthType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. Any other string becomes SdkUnknown instead of
         * failing, so fromValue(x).value always equals x.
         */
        @Suppress("DEPRECATION")
        public fun fromValue(value: kotlin.String): SalesforceAuthType = when (value) {
            "OAUTH2_CLIENT_CREDENTIALS" -> Oauth2ClientCredentials
            else -> SdkUnknown(value)
        }

        public fun values(): List<SalesforceAuthType> = values

        /**
         * Lists only modeled members. SdkUnknown is never included, so a result of fromValue may
         * be missing here.
         */
        private val values: List<SalesforceAuthType> by lazy {
            listOf(
                SalesforceAuthType.Oauth2ClientCredentials
            )
        }
    }

    public abstract val value: kotlin.String
}
