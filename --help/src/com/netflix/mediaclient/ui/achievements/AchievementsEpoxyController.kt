package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.graphics.drawable.Drawable
import android.icu.text.DateFormat
import android.icu.util.TimeZone
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.TypedEpoxyController
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.ui.achievements.epoxy_models.OfflineModel_
import com.netflix.mediaclient.ui.epoxy_models.api.SpacerModel_
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import app.locale.LocaleUtils
import messages.MessageFormatter
import rendering.RenderCompletionNotifier

class AchievementsEpoxyController(
    private val context: Context,
    /**
     * Set of achievement ids to focus.
     */
    private val recentAchievementIds: Set<String>? = null,
    private val showOfflineIfNeeded: Boolean = false
) : TypedEpoxyController<AchievementsState>(
    if (DeviceUtils.shouldBuildModelsOnMainThread()) {
        EpoxyAsyncUtil.MAIN_THREAD_HANDLER
    } else {
        EpoxyAsyncUtil.getAsyncBackgroundHandler()
    },
    if (DeviceUtils.shouldBuildModelsOnMainThread()) {
        EpoxyAsyncUtil.MAIN_THREAD_HANDLER
    } else {
        EpoxyAsyncUtil.getAsyncBackgroundHandler()
    }
), SublistTitlesController.SublistWidthProvider {
    companion object {
        private lateinit var achievementsParamName: String

        private lateinit var indexMapParamName: String

        init {
            initStrings(false)
        }

        fun initStrings(_init: Boolean) {
            if (_init) {
                initStrings(false)
            }
            indexMapParamName = AchievementsFragment.decodeString("")
            achievementsParamName = AchievementsFragment.decodeString("")
        }

        internal fun buildSublistFirstItemIndexMap(achievements: List<Achievement>): Map<Int, Int> {
            val mutableMap = mutableMapOf<Int, Int>()
            var startIndex = 0
            var lastStatus: AchievementStatus? = null
            for ((index, item) in achievements.withIndex()) {
                if (lastStatus == null || item.status::class != lastStatus::class) {
                    startIndex = index
                }
                mutableMap[index] = startIndex
                lastStatus = item.status
            }
            return mutableMap
        }

        internal fun getAllAchievementsUpToTheLastOfRecentOnes(
            recentAchievementIds: Set<String>? = null,
            achievements: List<Achievement>
        ): Set<String> {
            if (recentAchievementIds == null) {
                return emptySet()
            }
            val mutableSetOf = mutableSetOf<String>()
            var stop = false
            for (achievement in achievements.reversed()) {
                if (stop) {
                    mutableSetOf.add(achievement.achievementId)
                } else if (recentAchievementIds.contains(achievement.achievementId)) {
                    mutableSetOf.add(achievement.achievementId)
                    stop = true
                }
            }
            return mutableSetOf
        }

        internal fun buildSublistTotalWidthMap(
            achievements: List<Achievement>,
            indexToFirstItemInSublist: Map<Int, Int>,
            widthPerCard: Int,
        ): Map<SublistTitlesController.SublistType, Int> {
            var lastSublistFirstIndex: Int? = null
            return buildMap {
                for (index in achievements.indices.reversed()) {
                    val firstItemIndex = indexToFirstItemInSublist[index]
                    if (firstItemIndex != null) {
                        if (lastSublistFirstIndex == null || lastSublistFirstIndex != firstItemIndex) {
                            lastSublistFirstIndex = firstItemIndex
                            put(
                                achievements[index].status.getSublistType(),
                                (index - firstItemIndex + 1) * widthPerCard
                            )
                        }
                    }
                }
            }
        }
    }

    class Assets(val context: Context) {
        companion object {
            private lateinit var contextParamName: String

            init {
                initStrings(false)
            }

            fun initStrings(_init: Boolean) {
                if (_init) {
                    initStrings(false)
                }
                contextParamName = AchievementsFragment.decodeString("")
            }
        }

        val widthPerCard: Int = context.resources.getDimensionPixelSize(R.dimen.achievement_card_fixed_width) +
            context.resources.getDimensionPixelSize(R.dimen.achievement_card_margin) * 2

        val offlineOpacity: Float = with(TypedValue()) {
            context.resources.getValue(R.integer.achievement_card_offline_opacity, this, true)
            float
        }

        val unlockedIconFallback: Drawable? = ContextCompat.getDrawable(
            context,
            R.drawable.ic_trophy_unlocked
        )
        val lockedIconFallback: Drawable? = ContextCompat.getDrawable(
            context,
            R.drawable.ic_trophy_locked
        )
        val lockedHiddenIcon: Drawable? = ContextCompat.getDrawable(
            context,
            R.drawable.ic_trophy_locked_hidden
        )
    }

    private val assets = Assets(context)

    override var sublistTypeWidthMap: Map<SublistTitlesController.SublistType, Int>? = null

    private val locale = LocaleUtils.getPrimaryLocale(context)
    private val dateFormat: DateFormat = DateFormat.getDateInstance(
        DateFormat.MEDIUM,
        locale
    ).apply {
        timeZone = TimeZone.getDefault()
    }

    override fun buildModels(data: AchievementsState) {
        if (showOfflineIfNeeded && data.offline) {
            OfflineModel_()
                .id(AchievementsFragment.decodeString(""))
                .addTo(this)
        }

        val indexToFirstItemInSublist = buildSublistFirstItemIndexMap(data.achievements)
        sublistTypeWidthMap = buildSublistTotalWidthMap(data.achievements, indexToFirstItemInSublist, assets.widthPerCard)
        val achievementsToAllowFocusSet: Set<String> = getAllAchievementsUpToTheLastOfRecentOnes(recentAchievementIds, data.achievements)

        data.achievements.forEachIndexed { index, achievement ->
            if (indexToFirstItemInSublist[index] == index && index > 0) {
                val spaceModel = SpacerModel_()
                spaceModel.id(
                    AchievementsFragment.decodeString("") + achievement.achievementId +
                        AchievementsFragment.decodeString("")
                )
                spaceModel.width(context.resources.getDimensionPixelSize(R.dimen.achievement_card_spacer_width))
                spaceModel.addTo(this)
            }
            val titleText = getTitleText(achievement)
            val descText = getDescText(achievement)
            val statusPair = getStatusText(achievement)
            val focusable = achievementsToAllowFocusSet.contains(achievement.achievementId)
            val uiBackground = getBackgroundDrawable(achievement)
            val trophyDrawable = getAchievementTrophyDrawable(achievement, assets)
            val renderCompletionListener = object : RenderCompletionListener {
                override fun onRenderEnded(reason: RenderCompletionReason) {
                    RenderCompletionNotifier.notifyRenderEnded(context, reason)
                }
            }

            val achievementCardModel = AchievementCardModel_()
            achievementCardModel
                .id(AchievementsFragment.decodeString("") + achievement.achievementId)
                .fallbackImage(trophyDrawable)
                // We should always replace card image on Hidden state
                .achievementImageUrl(if (isHidden(achievement)) null else achievement.iconUrl)
                .title(titleText)
                .description(descText)
                .statusText(statusPair)
                .background(uiBackground)
                .highlight(focusable)
                .sublistType(achievement.status.getSublistType())
                .posInSublist(index - indexToFirstItemInSublist.getOrDefault(index, 0))
                .opacity(if (data.offline) assets.offlineOpacity else 1f)
                .renderCompletionListener(renderCompletionListener)
                .addTo(this)
        }
    }

    private fun getTitleText(achievement: Achievement): String {
        return if (isHidden(achievement)) {
            context.getString(R.string.achievement_hidden_title)
        } else {
            achievement.title!!
        }
    }

    private fun getBackgroundDrawable(achievement: Achievement): Drawable? {
        return if (achievement.status is AchievementStatus.UnlockedStatus) {
            AppCompatResources.getDrawable(
                context,
                R.drawable.achievement_card_unlocked_background
            )
        } else {
            AppCompatResources.getDrawable(
                context,
                R.drawable.achievement_card_locked_background
            )
        }
    }

    private fun getDescText(achievement: Achievement): String {
        return if (isHidden(achievement)) {
            context.getString(R.string.achievement_hidden_desc)
        } else {
            achievement.description!!
        }
    }

    private fun getStatusText(achievement: Achievement): Pair<String, String>? {
        var statusPair: Pair<String, String>? = null
        when (achievement.status) {
            is AchievementStatus.UnlockedStatus -> {
                val unlockedDate: String? = (achievement.status as AchievementStatus.UnlockedStatus)
                    .unlockedDate
                    ?.let { date -> dateFormat.format(date) }
                if (unlockedDate != null) {
                    statusPair = Pair(
                        unlockedDate,
                        MessageFormatter.Companion.formatText(
                            R.string.achievement_card_status_unlocked,
                            context,
                            AchievementsFragment.decodeString("") to unlockedDate
                        )
                    )
                }
            }
            else -> {
                if (!isHidden(achievement)) {
                    statusPair = Pair(
                        context.getString(R.string.achievement_card_status_locked),
                        context.getString(R.string.achievement_card_status_locked),
                    )
                }
            }
        }
        return statusPair
    }

    private fun getAchievementTrophyDrawable(
        achievement: Achievement,
        assets: Assets
    ): Drawable? {
        return when (achievement.status) {
            is AchievementStatus.HiddenStatus -> {
                if ((achievement.status as AchievementStatus.HiddenStatus).isHidden) {
                    assets.lockedHiddenIcon
                } else {
                    assets.lockedIconFallback
                }
            }
            is AchievementStatus.UnlockedStatus -> assets.unlockedIconFallback
        }
    }
}

// A locked achievement whose details must not be shown yet.
private fun isHidden(achievement: Achievement): Boolean {
    val status = achievement.status
    return status is AchievementStatus.HiddenStatus && status.isHidden
}
