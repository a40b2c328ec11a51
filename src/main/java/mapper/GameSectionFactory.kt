/*
 * Builds a menu section from one carousel section of the discovery page's data. Each edge with a
 * game summary becomes a game that carries tracking data. A headline image fragment, when present,
 * becomes the banner that marks the section featured.
 */
package mapper

import app.adapters.ResultData
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame

/** Turns a carousel section of the discovery page into the menu's [GameSection] with its games. */
object GameSectionFactory {
    fun create(pageId: String, sectionId: String, section: ResultData, sectionIndex: Int): GameSection {
        // mapIndexedNotNull numbers the edges before it drops those without a summary, so a game
        // keeps its index among all edges. With edges A, B (no summary) and C, game C gets
        // position 2.
        val games = section.stats?.edges.orEmpty().mapIndexedNotNull { position, edge ->
            val entity = edge.node?.pinotAppIconEntityTreatmentFragment
            val game = entity?.stats
            val summary = game?.holder?.gameSummary
            if (summary == null) {
                null
            } else {
                // Tracking falls back to type 0 when the author has no track id, and to pageId
                // when the author has no feature. The row is the section's index on the page.
                val tracking = GameTrackingInfo(
                    trackingType = section.author?.trackId ?: 0,
                    trackingId = section.id,
                    requestId = section.author?.feature ?: pageId,
                    position = position,
                    row = sectionIndex,
                    rank = null,
                    source = null,
                )
                GraphQLGame(summary, game.id, entity.media, tracking)
            }
        }
        val banner = section.image?.pinotMultiHeadlineSectionTreatmentFragment?.let {
            GameSection.GameSectionBanner(bannerUrl = it.url, headline = it.name, subHeadline = it.description)
        }
        return GameSection(
            sectionId = sectionId,
            banner = banner,
            subtitle = section.description,
            games = games,
            rank = sectionIndex,
            featured = banner != null,
            title = section.name,
        )
    }
}
