/*
 * Tests ReadReceiptSync against a repository that either answers with a fixed mark-read payload or
 * is given a failure. Each test builds visible, unlocked entries for "profile" and runs
 * fetchAchievements blocking. It then checks the mutation that was sent and each outcome's status.
 */
package achievement.sync

import app.achievements.AchievementStatus2
import app.achievements.query.AchievementCategory
import app.achievements.query.AchievementStatus2 as EntryStatus
import app.achievements.store.AchievementStore
import app.graphql.model.AchievementUnlock
import app.graphql.model.AchievementsMarkReadData
import app.graphql.model.MarkAsReadResult
import app.graphql.model.MarkReadMutation
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.api.AnsweringRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The read receipts: what the backend answers for each unlocked achievement the player has seen. */
@RunWith(RobolectricTestRunner::class)
class ReadReceiptSyncTest {
    /**
     * Entries differ only by key; the rest is fixed as VISIBLE, UNLOCKED, and null or zero.
     */
    private fun entry(key: String) = AchievementEntry("profile", key, null, null, null, null, null, null, null, null,
        AchievementCategory.VISIBLE, null, 0, EntryStatus.UNLOCKED, 0, 0, 0)

    private fun backend(items: List<MarkAsReadResult>, failure: Exception? = null) = AnsweringRepository(failure) { AchievementsMarkReadData(items) }

    private fun sync(backend: AnsweringRepository, vararg keys: String) =
        runBlocking { ReadReceiptSync("profile", keys.map(::entry), backend, AchievementStore()).fetchAchievements() }

    @Test
    fun aReceiptMarksItsEntryReadAtTheBackendTime() {
        val backend = backend(listOf(MarkAsReadResult("", AchievementUnlock("b", "key", "2024-05-01T10:00:00Z"), null, null)))
        val outcomes = sync(backend, "a", "b")
        // One mutation carries both keys, in the order the entries were given.
        assertEquals(listOf("a", "b"), (backend.sent as MarkReadMutation).achievements.map { it.first })
        // Only "b" got a receipt, so "a" yields no outcome. The outcome for "b" becomes READ and
        // takes the backend's time as its label.
        assertEquals(1, outcomes.size)
        assertEquals(AchievementStatus2.SUCCESS, outcomes[0].status())
        assertEquals(EntryStatus.READ, outcomes[0].entry()!!.status)
        assertEquals("2024-05-01T10:00:00Z", outcomes[0].entry()!!.label)
        // An empty answer for a single entry gives one FALLBACK outcome rather than none.
        assertEquals(listOf(AchievementStatus2.FALLBACK), sync(backend(emptyList()), "a").map { it.status() })
    }

    @Test
    fun aFailedSendLeavesEveryEntryWithTheFailuresStatus() {
        // A network exception gives NETWORK_ERROR once per entry: two keys produce two outcomes.
        assertEquals(listOf(AchievementStatus2.NETWORK_ERROR, AchievementStatus2.NETWORK_ERROR),
            sync(backend(emptyList(), ApolloNetworkException("offline")), "a", "b").map { it.status() })
        // An HTTP 500 maps to ERROR instead, which keeps server refusals apart from network
        // failures.
        assertEquals(listOf(AchievementStatus2.ERROR),
            sync(backend(emptyList(), ApolloHttpException(500, emptyList(), null, "refused")), "a").map { it.status() })
    }
}
