package app.adapters

class ConfigurationOption(
    val __typename: String,
    val onUPIHandleConfiguration: DetailedItem?,
    val onFeatureConfigurationUnavailable: ErrorReason?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationOption) return false

        if (__typename != other.__typename) return false
        if (onUPIHandleConfiguration != other.onUPIHandleConfiguration) return false
        if (onFeatureConfigurationUnavailable != other.onFeatureConfigurationUnavailable) return false

        return true
    }
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + onUPIHandleConfiguration.hashCode()
        result = 31 * result + onFeatureConfigurationUnavailable.hashCode()
        return result
    }
    override fun toString(): String {
        val sb = StringBuilder()
        val result = sb.append(typenamePrefix).append(__typename).append(upiPrefix).append(onUPIHandleConfiguration).append(featurePrefix).append(onFeatureConfigurationUnavailable)
        result.append(')')
        return result.toString()
    }
    companion object {
        lateinit var typenamePrefix: String
        lateinit var upiPrefix: String
        lateinit var featurePrefix: String
        lateinit var typenameName: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinit: Boolean = false) {
            if (reinit) initStrings(false)
            typenamePrefix = decodeString("")
            upiPrefix = decodeString("")
            featurePrefix = decodeString("")
            typenameName = decodeString("")
        }
    }
}
