package app.achievements

import app.platform.SilentLogger
import com.netflix.games.Callback
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AchievementsClient internal constructor(
    source: AchievementManager,
    logger: SilentLogger,
    override val coroutineContext: CoroutineContext
) : AchievementsApi, CoroutineScope {
    val source: AchievementsSource = source
    val logger: Logger = logger

    companion object {
    }

    override fun getAchievements(callback: Callback<List<Achievement>?>) {
        launch {
            FetchAchievementsCoroutine(this@AchievementsClient, callback)
        }
    }

    override fun showAchievementsPanel() {
        logger.debug(StringDecoder.decodeString("")) { StringDecoder.decodeString("") }
        launch(Dispatchers.Main) {
            ShowAchievementsPanelCoroutine(this@AchievementsClient)
        }
    }

    override fun unlockAchievement(achievementId: String, callback: Callback<Achievement?>) {
        launch {
            unlockAchievementCoroutine(this@AchievementsClient, achievementId, callback)
        }
    }
}
