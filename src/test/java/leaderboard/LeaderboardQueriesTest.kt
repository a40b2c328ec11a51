/*
 * Checks LeaderboardQueries.toLeaderboardResult on parsed player-centric leaderboard responses.
 * board builds the ServerError query for "board" with 3 and parses a response with the given
 * playerCentricEntries JSON spliced in. An entries connection must become status OK with a page of
 * entries and cursors. An NGPLeaderboard_EntryNotFoundError typename must become
 * ERROR_ENTRY_NOT_FOUND.
 */
package leaderboard

import com.apollographql.apollo3.api.parseJsonResponse
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.nfgsdk.internal.graphql.data.ServerError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaderboardQueriesTest {
    /**
     * centric is inserted as raw JSON, so each caller passes a complete object, its __typename
     * included.
     */
    private fun board(centric: String) = ServerError("board", 3).parseJsonResponse(
        """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"board","playerCentricEntries":$centric}}}"""
    ).data!!.ngpLeaderboard!!

    @Test
    fun aroundPlayerResponseBecomesAPageOrTheMissingEntryStatus() {
        val found = board("""{"__typename":"NGPLeaderboard_EntriesConnection","pageInfo":{"__typename":"PageInfo",
            "hasNextPage":true,"hasPreviousPage":false,"startCursor":"c1","endCursor":"c2"},"edges":[{"node":{
            "__typename":"NGPLeaderboard_Entry","position":2,"rank":1,"statValue":50,"player":{"__typename":"NGPPlayer",
            "id":"p1","publicIdentity":{"__typename":"PublicIdentity","handle":{"fullHandle":"ann#1"}}}}}]}""")
        val centric = found.onNGPLeaderboard!!.playerCentricEntries!!
        // The conversion gets the outer and inner typenames plus the connection's fragment data.
        val result = LeaderboardQueries.toLeaderboardResult(found.__typename, centric.__typename, centric.leaderboardEntries)
        assertEquals(LeaderboardStatus.OK, result.status)
        val page = result.page!!
        assertEquals("c2", page.endCursor)
        // hasNextPage true in pageInfo surfaces as hasMoreAfterEnd.
        assertEquals(true, page.hasMoreAfterEnd())
        val entry = page.leaderboardEntries.single()
        // Position 2 and rank 1 pass through unchanged, and statValue 50 comes back as the entry's
        // score.
        assertEquals("2 1 50", "${entry.position} ${entry.rank} ${entry.score}")

        val missing = board("""{"__typename":"NGPLeaderboard_EntryNotFoundError"}""")
        // The not-found branch has no entries, so null is passed for them and the status follows
        // from the inner typename.
        assertEquals(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, LeaderboardQueries.toLeaderboardResult(missing.__typename,
            missing.onNGPLeaderboard!!.playerCentricEntries!!.__typename, null).status)
    }
}
