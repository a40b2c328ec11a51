/*
 * Holds one section of games with an optional banner, subtitle and title, its rank and featured
 * flag, and the nested banner type. Equality and hash cover all seven constructor values, and the
 * games list is compared element by element, so GraphQLGame equality decides whether two sections
 * match. toString joins decoded labels and the values into one line.
 */
package com.netflix.games.discovery.models

class GameSection(
    val sectionId: String,
    val banner: GameSectionBanner?,
    val subtitle: String?,
    val games: List<GraphQLGame>,
    val rank: Int,
    val featured: Boolean,
    val title: String?,
) {
    /**
     * Fixed at construction: false for an empty games list, true otherwise.
     */
    val hasGames = games.isNotEmpty()

    /**
     * Each label is decoded once, when the companion initializes, through GamePage's helper.
     */
    companion object {
        private val bannerLabel = GamePage.decodeModelString("")
        private val subtitleLabel = GamePage.decodeModelString("")
        private val featuredLabel = GamePage.decodeModelString("")
        private val gamesLabel = GamePage.decodeModelString("")
        private val rankLabel = GamePage.decodeModelString("")
        private val sectionPrefix = GamePage.decodeModelString("")
        private val titleLabel = GamePage.decodeModelString("")
    }

    /**
     * Each field is folded in with factor 31, and Kotlin's nullable hashCode gives 0 for null;
     * with sectionId hash h and a null banner, the second step yields 31*h.
     */
    override fun hashCode(): Int {
        var result = sectionId.hashCode()
        result = 31 * result + banner.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + games.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + featured.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameSection) return false

        if (sectionId != other.sectionId) return false
        if (banner != other.banner) return false
        if (subtitle != other.subtitle) return false
        if (games != other.games) return false
        if (rank != other.rank) return false
        if (featured != other.featured) return false
        if (title != other.title) return false

        return true
    }

    /**
     * A null banner, subtitle or title is appended as the text null, and banner and games are
     * appended through their own toString.
     */
    override fun toString(): String {
        return StringBuilder(sectionPrefix).append(sectionId).append(bannerLabel).append(banner).append(subtitleLabel)
            .append(subtitle).append(gamesLabel).append(games).append(rankLabel).append(rank).append(featuredLabel)
            .append(featured).append(titleLabel).append(title).append(')').toString()
    }

    /**
     * Banner values are compared field by field; two nulls count as equal, and a null hashes to 0.
     */
    class GameSectionBanner(
        val bannerUrl: String?,
        val headline: String?,
        val subHeadline: String?,
    ) {
        companion object {
            private val headlineLabel = GamePage.decodeModelString("")
            private val bannerPrefix = GamePage.decodeModelString("")
            private val subHeadlineLabel = GamePage.decodeModelString("")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameSectionBanner) return false

            if (bannerUrl != other.bannerUrl) return false
            if (headline != other.headline) return false
            if (subHeadline != other.subHeadline) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bannerUrl.hashCode()
            result = 31 * result + headline.hashCode()
            result = 31 * result + subHeadline.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilder(bannerPrefix).append(bannerUrl).append(headlineLabel).append(headline)
                .append(subHeadlineLabel).append(subHeadline).append(')').toString()
        }
    }
}
