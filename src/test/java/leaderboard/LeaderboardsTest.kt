package leaderboard

import backend.BackendStandIn
import backend.LeaderboardsStandIn
import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.LeaderboardPage
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.leaderboards.internal.LeaderboardStatus as NewerStatus
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.TestStart
import com.netflix.unity.api.leaderboards.LeaderboardEntriesCallback
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The leaderboard jobs from the game's start and the newer surface, against the backend's ranked boards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class LeaderboardsTest {
    /**
     * Port 0 lets the server pick a free port. Any secured message, meaning a JSON body that names
     * no operation, is answered with an empty object. JUnit builds a new test instance for each
     * test, so each test gets its own backend and boards.
     */
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }
    /**
     * Ranked by score, the board reads p2 90, p3 70, p4 70, gamer-1 50, p5 10. p3 comes before p4
     * because it was scored first and the sort is stable. p3 has no handle.
     */
    private val boards = LeaderboardsStandIn.teach(backend).signedIn("gamer-1")
        .score("board", "p2", "ann#2", 90).score("board", "p3", null, 70).score("board", "p4", "bo#4", 70)
        .score("board", "gamer-1", "me#1", 50).score("board", "p5", "cy#5", 10)

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** The game's start, the platform up against the backend, the player signed in. */
    private fun startGame(): NfUnitySdkInternal {
        val sdk = TestStart.startGame(backend)
        TestStart.signIn("gamer-1", "access-token")
        return sdk
    }

    /**
     * The result stays null until the callback runs, so the wait ends only once a non-null value
     * has been delivered. The final !! relies on that.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        TestStart.idleUntil { result != null }
        return result!!
    }

    /**
     * The Kotlin lambda given to call becomes the LeaderboardEntriesCallback. Any status other
     * than OK fails the test here, before the page is read.
     */
    private fun entries(call: (LeaderboardEntriesCallback) -> Unit): LeaderboardPage {
        val result = await<LeaderboardEntriesCallback.Result> { done -> call { done(it) } }
        assertEquals(LeaderboardStatus.OK.value, result.status)
        return result.page
    }

    /**
     * Player ids are joined with the default ", " separator, so the assertions can compare whole
     * pages as one string.
     */
    private fun LeaderboardPage.ids() = leaderboardEntries.joinToString { it.playerIdentity.playerId }

    @Test
    fun theGameGetsTheBoardsInfoThePlayersEntryAndPagesOfRankedEntries() {
        val sdk = startGame()
        val info = await { done -> sdk.getLeaderboardInfo("board") { done(it) } }
        // The count is the number of entries on the board, 5, and status 0 is the OK value.
        assertEquals("0 board 5", "${info.status} ${info.info.leaderboardName} ${info.info.count}")

        val entry = await { done -> sdk.getCurrentPlayerEntry("board") { done(it) } }.entry
        // gamer-1 is at index 3, so its position is 4. The score above it is 70, not 50, so its
        // rank is also 4.
        assertEquals("4 4 50 gamer-1 me#1", "${entry.position} ${entry.rank} ${entry.score} ${entry.playerIdentity.playerId} ${entry.playerIdentity.handle}")

        val top = entries { sdk.getTopEntries("board", 3, it) }
        assertEquals("p2, p3, p4", top.ids())
        // p3 and p4 tie on 70. p4's rank walks back to p3's index 1, so both have rank 2.
        assertEquals(listOf(1, 2, 2), top.leaderboardEntries.map { it.rank })
        assertTrue(top.hasMoreAfterEnd() && !top.hasMoreBeforeStart())

        // gamer-1 is at index 3 and the size is 3. The window starts at min(3 - 1, 5 - 3) = 2,
        // giving indices 2 to 4.
        val around = entries { sdk.getEntriesAroundCurrentPlayer("board", 3, it) }
        assertEquals("p4, gamer-1, p5", around.ids())

        // The top page ended at cursor "3", the position of p4. Forward from it starts at index 3,
        // and asking for 5 stops at the board's end after two entries.
        assertEquals("gamer-1, p5", entries { sdk.getMoreEntries("board", top.endCursor, 5, FetchDirection.FORWARD.value, it) }.ids())
        // The around page started at cursor "3". Backward with 2 takes positions 1 and 2, so the
        // page starts at the top with nothing before it.
        val before = entries { sdk.getMoreEntries("board", around.startCursor, 2, FetchDirection.BACKWARD.value, it) }
        assertEquals("p2, p3", before.ids())
        assertTrue(!before.hasMoreBeforeStart() && before.hasMoreAfterEnd())
    }

    @Test
    fun anUnknownBoardAPlayerWithNoEntryAndARefusedRequestGetTheirStatuses() {
        val sdk = startGame()
        val unknown = await { done -> sdk.getLeaderboardInfo("nope") { done(it) } }
        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD.value, unknown.status)
        assertNull(unknown.info)
        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD.value,
            await<LeaderboardEntriesCallback.Result> { done -> sdk.getTopEntries("nope", 3) { done(it) } }.status)

        // No entry belongs to "someone-else", so both player-based calls get the entry-not-found
        // answer.
        boards.signedIn("someone-else")
        val noEntry = await { done -> sdk.getCurrentPlayerEntry("board") { done(it) } }
        assertEquals(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND.value, noEntry.status)
        assertEquals(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND.value,
            await<LeaderboardEntriesCallback.Result> { done -> sdk.getEntriesAroundCurrentPlayer("board", 3) { done(it) } }.status)

        // This handler replaces the taught top-entries handler on the same backend. The refusal
        // becomes an HTTP 503 reply, which the SDK reports as a network error.
        backend.handle("LeaderboardTopEntries") { throw BackendStandIn.Refusal(503, "down") }
        assertEquals(LeaderboardStatus.ERROR_NETWORK.value,
            await<LeaderboardEntriesCallback.Result> { done -> sdk.getTopEntries("board", 3) { done(it) } }.status)
    }

    @Test
    fun theNewerSurfaceGetsThePlayersEntryAndPagesOfRankedEntries() {
        TestStart.androidStart()
        startGame()
        val api = NetflixGames.getInstance().leaderboardsApi
        val option = LeaderboardOption()
        // This unwraps the result's data with !!, so a result that carries an error fails the test
        // with an exception here.
        fun <T> data(call: ((NetflixResult<T>) -> Unit) -> Unit): T = await(call).data!!

        val entry = data { done -> api.getPlayerLeaderboardEntry("board", option) { done(it) } }
        assertEquals("4 4 50", "${entry.position} ${entry.rank} ${entry.score}")
        // With a maximum of 2, the page holds p2 and p3, and its end cursor is "2".
        val top = data { done -> api.getTopLeaderboardEntries("board", 2, option) { done(it) } }
        assertEquals(listOf(90L, 70L), top.leaderboardEntries!!.map { it.score })
        // With a size of 1, the window starts at min(3 - 0, 5 - 1) = 3, so it holds only gamer-1's
        // own entry.
        val around = data { done -> api.getPlayerCentricLeaderboardEntries("board", 1, option) { done(it) } }
        assertEquals(listOf(50L), around.leaderboardEntries!!.map { it.score })
        val more = data { done -> api.getMoreLeaderboardEntries("board", top.endCursor!!, 1, FetchDirection.FORWARD, option) { done(it) } }
        // Forward from cursor "2" starts at index 2, which is p4 at position 3.
        assertEquals(listOf(3), more.leaderboardEntries!!.map { it.position })
        // Its info query is the app's own operation, whose name, variable and fields are hidden (""): it reaches the
        // backend, which cannot tell it apart, and the job ends in an error.
        assertNull(await { done -> api.getLeaderboardInfo("board", option) { done(it) } }.data)
        assertTrue(backend.received().any { it.operationName == "" && it.body.contains("\"board\"") })

        // An unknown board and a player with no entry come back as their error codes.
        assertEquals(NewerStatus.ERROR_UNKNOWN_LEADERBOARD.value,
            await { done -> api.getTopLeaderboardEntries("nope", 3, option) { done(it) } }.error!!.code)
        // The player is switched only after the successful calls, since every later call from this
        // player finds no entry.
        boards.signedIn("someone-else")
        assertEquals(NewerStatus.ERROR_ENTRY_NOT_FOUND.value,
            await { done -> api.getPlayerLeaderboardEntry("board", option) { done(it) } }.error!!.code)
    }
}
