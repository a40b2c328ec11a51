/*
 * Checks the generated leaderboard operations' JSON in both directions: each query writes its
 * variables in the shape the backend expects, and it parses a response into the nested model. The
 * player-centered query, ServerError, reads either a page of entries or the not-found variant. The
 * two more-entries queries parse one shared response and differ only in their paging variables.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LeaderboardOperationsJsonTest {
    @Test
    fun playerCenteredEntriesQueryWritesItsVariablesAndReadsAPageOrAPlayerWithNoEntry() {
        val query = ServerError("board", 3)
        // The variables are written in constructor order; they are plain strings and ints, so the
        // empty scalar adapters are enough.
        assertEquals("""{"leaderboardName":"board","maxEntries":3}""", query.variablesJson(CustomScalarAdapters.Empty))

        val page = query.parseJsonResponse(
            """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"board","playerCentricEntries":{
              "__typename":"NGPLeaderboard_EntriesConnection","pageInfo":{"__typename":"PageInfo","hasNextPage":true,
              "hasPreviousPage":false,"startCursor":"c1","endCursor":"c2"},"edges":[{"node":{"__typename":"NGPLeaderboard_Entry",
              "position":2,"rank":2,"statValue":50,"player":{"__typename":"NGPPlayer","id":"p1",
              "publicIdentity":{"__typename":"PublicIdentity","handle":{"fullHandle":"ann#1"}}}}}]}}}}"""
        ).data!!.ngpLeaderboard!!.onNGPLeaderboard!!.playerCentricEntries!!.leaderboardEntries!!
        // The cursor is reached through two pageInfo levels, as the generated model nests them.
        assertEquals("c2", page.pageInfo.pageInfo.endCursor)
        val entry = page.edges.single().node.leaderboardEntry
        assertEquals(2, entry.position)
        // The handle is reached through the nullable publicIdentity and handle, and both are
        // present in this response.
        assertEquals("ann#1", entry.player.publicUser.publicIdentity!!.handle!!.fullHandle)

        val noEntry = query.parseJsonResponse(
            """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"board",
              "playerCentricEntries":{"__typename":"NGPLeaderboard_EntryNotFoundError"}}}}"""
        ).data!!.ngpLeaderboard!!.onNGPLeaderboard!!.playerCentricEntries!!
        // The not-found variant carries only its __typename, so its entries are null rather than
        // an empty page.
        assertEquals("NGPLeaderboard_EntryNotFoundError", noEntry.__typename)
        assertNull(noEntry.leaderboardEntries)
    }

    @Test
    fun moreEntriesQueriesWriteTheirPagingVariablesAndReadAPage() {
        val page = """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"board","moreEntries":{
          "__typename":"NGPLeaderboard_EntriesConnection","pageInfo":{"__typename":"PageInfo","hasNextPage":false,
          "hasPreviousPage":true,"startCursor":"c3","endCursor":"c4"},"edges":[{"node":{"__typename":"NGPLeaderboard_Entry",
          "position":7,"rank":6,"statValue":9,"player":{"__typename":"NGPPlayer","id":"p7","publicIdentity":null}}}]}}}}"""

        // Backward paging writes last and before, while forward paging below writes first and
        // after.
        val backward = LeaderboardMoreEntriesBackwardQuery("board", 5, "c9")
        assertEquals("""{"leaderboardName":"board","last":5,"before":"c9"}""", backward.variablesJson(CustomScalarAdapters.Empty))
        val before = backward.parseJsonResponse(page).data!!.ngpLeaderboard!!.onNGPLeaderboard!!.moreEntries!!.leaderboardEntries
        assertEquals("c3", before.pageInfo.pageInfo.startCursor)
        assertEquals(7, before.edges.single().node.leaderboardEntry.position)

        val forward = LeaderboardMoreEntriesForwardQuery("board", null, "c2")
        // A null first is still written, as an explicit JSON null, and not left out.
        assertEquals("""{"leaderboardName":"board","first":null,"after":"c2"}""", forward.variablesJson(CustomScalarAdapters.Empty))
        val after = forward.parseJsonResponse(page).data!!.ngpLeaderboard!!.onNGPLeaderboard!!.moreEntries!!.leaderboardEntries
        // publicIdentity is null in this response, yet the player's id still parses.
        assertEquals("p7", after.edges.single().node.leaderboardEntry.player.publicUser.id)
    }
}
