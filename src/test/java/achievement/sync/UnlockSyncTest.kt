/*
 * Tests UnlockSync with PENDING entries for "profile" and a repository that answers every
 * operation with a fixed unlock batch or is given a failure. Three cases are covered. In the
 * first, an answer matches one entry. In the second, the answer names an unknown key, or there is
 * no answer at all. In the third, the network fails.
 */
package achievement.sync

import app.achievements.AchievementStatus2
import app.achievements.query.AchievementCategory
import app.achievements.query.AchievementStatus2 as EntryStatus
import app.achievements.store.AchievementStore
import app.graphql.model.AchievementUnlock
import app.graphql.model.AchievementUnlockResult
import app.graphql.model.ListData
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.api.AnsweringRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockSyncTest {
    /**
     * Entries differ only by key, and PENDING is the status an unlock answer moves to UNLOCKED.
     */
    private fun entry(key: String) = AchievementEntry("profile", key, null, null, null, null, null, null, null, null,
        AchievementCategory.VISIBLE, null, 0, EntryStatus.PENDING, 0, 0, 0)

    /** Answers every operation with [items] as the unlock batch's results, or fails with [failure]. */
    private fun backend(items: List<AchievementUnlockResult>, failure: Exception? = null) = AnsweringRepository(failure) { ListData(items) }

    private fun sync(backend: AnsweringRepository, vararg keys: String) =
        runBlocking { UnlockSync("profile", keys.map(::entry), backend, AchievementStore()).fetchAchievements() }

    @Test
    fun unlockAnswerMarksItsEntryUnlockedAtTheBackendTime() {
        val answer = AchievementUnlockResult("", AchievementUnlock("b", "key", "2024-05-01T10:00:00Z"), null, null)
        val outcomes = sync(backend(listOf(answer)), "a", "b")

        // Of the two entries, only "b" is answered, so there is one outcome, not one per entry.
        assertEquals(1, outcomes.size)
        val unlocked = outcomes[0].entry()!!
        assertEquals(AchievementStatus2.SUCCESS, outcomes[0].status())
        assertEquals("b", unlocked.key)
        assertEquals(EntryStatus.UNLOCKED, unlocked.status)
        // The label is the backend's time string exactly as it was answered.
        assertEquals("2024-05-01T10:00:00Z", unlocked.label)
    }

    @Test
    fun answersForOtherAchievementsAreDroppedAndNoAnswerFallsBack() {
        val other = AchievementUnlockResult("", AchievementUnlock("z", "key", "t"), null, null)
        // An answer for the unknown key "z" matches no entry and is dropped, and "a" gets no
        // outcome either, so the size is 0.
        assertEquals(0, sync(backend(listOf(other)), "a").size)
        // An empty answer list makes every entry fall back: two keys give two FALLBACK outcomes. A
        // non-empty but unmatched answer, as above, gives none.
        assertEquals(listOf(AchievementStatus2.FALLBACK, AchievementStatus2.FALLBACK),
            sync(backend(emptyList()), "a", "b").map { it.status() })
    }

    @Test
    fun networkFailureLeavesEveryEntryWithANetworkError() {
        val outcomes = sync(backend(emptyList(), ApolloNetworkException("offline")), "a", "b")
        // After a network failure, each entry comes back in input order with NETWORK_ERROR.
        assertEquals(listOf("a", "b"), outcomes.map { it.entry()!!.key })
        assertEquals(listOf(AchievementStatus2.NETWORK_ERROR, AchievementStatus2.NETWORK_ERROR), outcomes.map { it.status() })
    }
}
