/*
 * Maps source-type strings to two named objects, with a fallback. fromValue matches exactly, so
 * "IN_LINE" gives InLine, "S3_LOCATION" gives S3Location, and anything else, such as "in_line", is
 * kept unchanged in SdkUnknown.
 */
package aws.sdk.kotlin.services.bedrockagent.model

sealed class MetadataSourceType {
    abstract val value: kotlin.String

    public object InLine : MetadataSourceType() {
        override val value: kotlin.String = "IN_LINE"

        /**
         * toString returns the Kotlin name, not the string held in value; read value to get
         * "IN_LINE".
         */
        override fun toString(): kotlin.String = "InLine"
    }

    public object S3Location : MetadataSourceType() {
        override val value: kotlin.String = "S3_LOCATION"

        override fun toString(): kotlin.String = "S3Location"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MetadataSourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: kotlin.String): MetadataSourceType =
            when (value) {
                "IN_LINE" -> InLine
                "S3_LOCATION" -> S3Location
                else -> SdkUnknown(value)
            }

        fun values(): List<MetadataSourceType> = listOf(InLine, S3Location)
    }
}
