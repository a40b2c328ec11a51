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
        assertEquals("""{"leaderboardName":"board","maxEntries":3}""", query.variablesJson(CustomScalarAdapters.Empty))

        val page = query.parseJsonResponse(
            """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"board","playerCentricEntries":{
              "__typename":"NGPLeaderboard_EntriesConnection","pageInfo":{"__typename":"PageInfo","hasNextPage":true,
              "hasPreviousPage":false,"startCursor":"c1","endCursor":"c2"},"edges":[{"node":{"__typename":"NGPLeaderboard_Entry",
              "position":2,"rank":2,"statValue":50,"player":{"__typename":"NGPPlayer","id":"p1",
              "publicIdentity":{"__typename":"PublicIdentity","handle":{"fullHandle":"ann#1"}}}}}]}}}}"""
        ).data!!.ngpLeaderboard!!.onNGPLeaderboard!!.playerCentricEntries!!.leaderboardEntries!!
        assertEquals("c2", page.pageInfo.pageInfo.endCursor)
        val entry = page.edges.single().node.leaderboardEntry
        assertEquals(2, entry.position)
        assertEquals("ann#1", entry.player.publicUser.publicIdentity!!.handle!!.fullHandle)

        val noEntry = query.parseJsonResponse(
            """{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"board",
              "playerCentricEntries":{"__typename":"NGPLeaderboard_EntryNotFoundError"}}}}"""
        ).data!!.ngpLeaderboard!!.onNGPLeaderboard!!.playerCentricEntries!!
        assertEquals("NGPLeaderboard_EntryNotFoundError", noEntry.__typename)
        assertNull(noEntry.leaderboardEntries)
    }
}
