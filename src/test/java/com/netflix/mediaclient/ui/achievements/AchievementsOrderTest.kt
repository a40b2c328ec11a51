/*
 * Checks the order that Achievement's natural sort gives the achievements screen, and how
 * SublistTitlesController maps a horizontal scroll offset to the sublist whose title is shown. The
 * helpers build unlocked achievements with an optional unlock time, and locked ones whose hidden
 * flag follows their category.
 */
package com.netflix.mediaclient.ui.achievements

import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.achievements.query.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AchievementsOrderTest {
    private fun unlocked(title: String, at: Long?) =
        Achievement(title, title, "", null, AchievementStatus.UnlockedStatus(at?.let(::Date), false))

    private fun locked(title: String, category: AchievementCategory) =
        Achievement(title, title, "", null, AchievementStatus.HiddenStatus(category, category == AchievementCategory.HIDDEN))

    @Test
    fun theScreenListsUnlockedLatestFirstThenLockedWithHiddenLast() {
        val list = listOf(
            locked("a", AchievementCategory.HIDDEN), locked("c", AchievementCategory.VISIBLE),
            unlocked("e", null), unlocked("f", 1000L), unlocked("g", 5000L), locked("b", AchievementCategory.VISIBLE)
        )
        // Traced: the unlocked items come first, g at 5000 before f at 1000, with e, which has no
        // time, last among them; then the visible locked b and c by title; the hidden a closes the
        // list.
        assertEquals(listOf("g", "f", "e", "b", "c", "a"), list.sorted().map { it.title })
        assertEquals(
            listOf(SublistType.UNLOCKED, SublistType.LOCKED),
            listOf(unlocked("x", 1L), locked("y", AchievementCategory.HIDDEN)).map { it.status.getSublistType() }
        )
    }

    @Test
    fun theSublistTitleFollowsTheScrollOffsetAcrossTheSublistWidths() {
        val widths = object : SublistTitlesController.SublistWidthProvider {
            override var sublistTypeWidthMap: Map<SublistType, Int>? = null
        }
        val controller = SublistTitlesController(FrameLayout(RuntimeEnvironment.getApplication()), widths)
        // With no width map yet, no sublist can be named, even at offset 0.
        assertEquals(null, controller.sublistAt(0))
        widths.sublistTypeWidthMap = mapOf(SublistType.LOCKED to 200, SublistType.UNLOCKED to 300)
        // UNLOCKED, width 300, covers offsets 0 to 299. From 300 on it is LOCKED, including 900,
        // past the 500 that the widths add up to.
        assertEquals(
            listOf(SublistType.UNLOCKED, SublistType.UNLOCKED, SublistType.LOCKED, SublistType.LOCKED),
            listOf(0, 299, 300, 900).map { controller.sublistAt(it) }
        )
        // With only a LOCKED entry in the map, offset 0 falls to LOCKED.
        widths.sublistTypeWidthMap = mapOf(SublistType.LOCKED to 200)
        assertEquals(SublistType.LOCKED, controller.sublistAt(0))
    }
}
