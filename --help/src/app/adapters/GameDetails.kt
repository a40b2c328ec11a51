package app.adapters

import app.schema.types.Level

class GameDetails(
    val gameId: Int,
    val detailsPageType: Level,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<DisplayItem?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameDetails) return false

        if (gameId != other.gameId) return false
        if (detailsPageType != other.detailsPageType) return false
        if (unifiedEntityId != other.unifiedEntityId) return false
        if (title != other.title) return false
        if (tags != other.tags) return false

        return true
    }
    override fun hashCode(): Int {
        var result = gameId.hashCode()
        result = 31 * result + detailsPageType.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }
    override fun toString(): String {
        val sb = StringBuilder()
        val result = sb.append(gameIdPrefix).append(gameId).append(detailsPageTypePrefix).append(detailsPageType).append(unifiedEntityIdPrefix).append(unifiedEntityId).append(titlePrefix).append(title).append(tagsPrefix).append(tags)
        result.append(')')
        return result.toString()
    }
    companion object {
        lateinit var gameIdPrefix: String
        lateinit var detailsPageTypePrefix: String
        lateinit var unifiedEntityIdPrefix: String
        lateinit var titlePrefix: String
        lateinit var tagsPrefix: String
        lateinit var detailsPageTypeName: String
        lateinit var unifiedEntityIdName: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(decoy: Boolean = false) {
            if (decoy) initStrings(false)
            gameIdPrefix = decodeString("")
            detailsPageTypePrefix = decodeString("")
            unifiedEntityIdPrefix = decodeString("")
            titlePrefix = decodeString("")
            tagsPrefix = decodeString("")
            detailsPageTypeName = decodeString("")
            unifiedEntityIdName = decodeString("")
        }
    }
}
