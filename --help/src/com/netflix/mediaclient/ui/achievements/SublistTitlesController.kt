package com.netflix.mediaclient.ui.achievements

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.R

/**
 * Keeps the title above a horizontal list of achievements on the sublist (unlocked, locked) that
 * is under the list's start edge, from the sublists' total widths that [widthProvider] gives.
 */
class SublistTitlesController(
    private val titles: FrameLayout,
    private val widthProvider: SublistWidthProvider
) {
    /** A run of achievements of one kind in a list, in display order. */
    enum class SublistType(val title: Int, val titleA11y: Int) {
        UNLOCKED(R.string.achievement_list_title_unlocked, R.string.achievement_list_title_unlocked_a11y),
        LOCKED(R.string.achievement_list_title_locked, R.string.achievement_list_title_locked_a11y)
    }

    /** Gives the total width of each sublist of the list last built. */
    interface SublistWidthProvider {
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    fun attach(recycler: RecyclerView) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                update(recyclerView.computeHorizontalScrollOffset())
            }
        })
        recycler.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            update(recycler.computeHorizontalScrollOffset())
        }
    }

    /** The sublist under [offset] pixels from the list's start, or null while no list is built. */
    internal fun sublistAt(offset: Int): SublistType? {
        val widths = widthProvider.sublistTypeWidthMap ?: return null
        var end = 0
        var last: SublistType? = null
        for (type in SublistType.entries) {
            val width = widths[type] ?: continue
            end += width
            last = type
            if (offset < end) return type
        }
        return last
    }

    private fun update(offset: Int) {
        val type = sublistAt(offset) ?: return
        val title = titles.getChildAt(0) as? TextView ?: return
        title.text = titles.context.getString(type.title)
        title.contentDescription = titles.context.getString(type.titleA11y)
    }
}

/** The sublist an achievement of this status is listed in. */
fun AchievementStatus.getSublistType(): SublistTitlesController.SublistType = when (this) {
    is AchievementStatus.UnlockedStatus -> SublistTitlesController.SublistType.UNLOCKED
    is AchievementStatus.HiddenStatus -> SublistTitlesController.SublistType.LOCKED
}
