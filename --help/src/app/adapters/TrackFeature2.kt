package app.adapters

import util.StringFormatter

class TrackFeature2(val trackId: Int?, val feature: String?) {
    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefix).append(trackId).append(
        suffix
    ),
        feature, ')'
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TrackFeature2) return false

        if (trackId != other.trackId) return false
        if (feature != other.feature) return false

        return true
    }

    override fun hashCode() = (trackId?.hashCode() ?: 0) * 31 + (feature?.hashCode() ?: 0)

    companion object {
        internal lateinit var prefix: String
        internal lateinit var suffix: String

        init {
            initStrings(false)
        }

        // Fills the static strings used by this class.
        @JvmStatic
        fun initStrings(includePreviousValue: Boolean) {
            if (includePreviousValue) initStrings(false)

            suffix = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
        }
    }
}
