/*
 * Holds the required list of supplemental data storage locations. The list is set on the Builder
 * in the invoke block and moved into a read-only property by build().
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SupplementalDataStorageConfiguration private constructor(builder: Builder) {
    /**
     * Null throws IllegalArgumentException, while an empty list is accepted.
     */
    public val storageLocations: List<SupplementalDataStorageLocation> = requireNotNull(builder.storageLocations) { "A non-null value must be provided for storageLocations" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SupplementalDataStorageConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var storageLocations: List<SupplementalDataStorageLocation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SupplementalDataStorageConfiguration = SupplementalDataStorageConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Puts in an empty list when storageLocations is null so build() succeeds.
            if (storageLocations == null) storageLocations = emptyList()
        }
    }
}
