package app.adapters

import app.schema.types.HashHelper


class VideoViewableData(
    val __typename: String,
    val videoId: Int,
    val artwork: UrlKey?,
    val onViewable: RuntimeSec?
) {

    companion object {
        lateinit var sepOnViewable: String
        lateinit var sepVideoId: String
        lateinit var prefix: String
        lateinit var typenameMsg: String
        lateinit var sepArtwork: String

        fun initStrings(z: Boolean = false) {
            if (z) initStrings(false)
            sepOnViewable = StringDecoder.decodeString("")
            sepVideoId = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
            typenameMsg = StringDecoder.decodeString("")
            sepArtwork = StringDecoder.decodeString("")
        }

        init { initStrings(false) }
    }

    override fun hashCode(): Int {
        var h = __typename.hashCode() * 31
        h = HashHelper.combine(videoId, h, 31)
        h = (h + (artwork?.hashCode() ?: 0)) * 31
        h += (onViewable?.hashCode() ?: 0)
        return h
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoViewableData) return false
        if (__typename != other.__typename) return false
        if (videoId != other.videoId) return false
        if (artwork != other.artwork) return false
        if (onViewable != other.onViewable) return false
        return true
    }

    override fun toString(): String {
        val sb = StringBuilder(prefix)
        sb.append(__typename).append(sepVideoId)
        sb.append(videoId).append(sepArtwork)
        sb.append(artwork).append(sepOnViewable)
        sb.append(onViewable)
        sb.append(')')
        return sb.toString()
    }
}
