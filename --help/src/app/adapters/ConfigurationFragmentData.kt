package app.adapters

data class ConfigurationFragmentData(
    val __typename: String,
    val onUPIConfiguration: ConfigHolder?,
    val onFeatureUnavailable: FailureReason?
) {

    companion object {
        private val TO_STRING_SEP_B: String = LeaderboardItem.decodeString("")
        private val TO_STRING_PREFIX: String = LeaderboardItem.decodeString("")
        private val TO_STRING_SEP_A: String = LeaderboardItem.decodeString("")

        @JvmField
        var hashSalt: Int = 7366

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) initStrings(false)
        }
    }

    override fun toString(): String = StringBuilder(TO_STRING_PREFIX)
        .append(__typename)
        .append(TO_STRING_SEP_A)
        .append(onUPIConfiguration)
        .append(TO_STRING_SEP_B)
        .append(onFeatureUnavailable)
        .append(')').toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationFragmentData) return false
        val that = other as ConfigurationFragmentData
        if (__typename != that.__typename) return false
        if (onUPIConfiguration != that.onUPIConfiguration) return false
        return onFeatureUnavailable == that.onFeatureUnavailable
    }

    override fun hashCode(): Int {
        var hash = __typename.hashCode() * 31
        hash = (hash + onUPIConfiguration.hashCode()) * 31
        var featureHash = 0
        val feature = onFeatureUnavailable
        if (feature == null) {
            // Guard loop; inert while hashSalt keeps its initial value
            if ((hashSalt xor 0x1cc6) != 0) {
                while (true) {
                    val current = hashSalt
                    val probe = current + 52
                    if (probe != 97) {
                        if (probe != 149) {
                            if (probe != 275) continue
                            hashSalt = ((current shr 39) + current) shr 32
                            break
                        }
                        hashSalt = (current % 112 % 50) xor 0x12ef
                    }
                    while (true) {
                        hashSalt = (hashSalt % 93 * 11) shr 56
                    }
                }
            }
        } else {
            featureHash = feature.hashCode()
        }
        return hash + featureHash
    }
}
