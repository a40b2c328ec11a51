package app.adapters

import util.StringFormatter

class TrackFeature(val trackId: Int?, val feature: String?) {
    override fun toString(): String {
        val buffer = StringBuilder(labelOpen)
        buffer.append(trackId)
        buffer.append(labelSuffix)
        return StringFormatter.appendAndClose(buffer, feature, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackFeature) return false
        if (trackId != other.trackId) return false
        if (feature != other.feature) return false
        return true
    }

    override fun hashCode(): Int {
        var result = trackId.hashCode()
        result = 31 * result + feature.hashCode()
        return result
    }

    companion object {
        private var labelOpen = ""
        private var labelSuffix = ""

        init {
            initLabels()
        }

        fun initLabels(relaunch: Boolean = false) {
            if (relaunch) initLabels()
            labelOpen = LeaderboardItem.decodeString("")
            labelSuffix = LeaderboardItem.decodeString("")
        }
    }
}
