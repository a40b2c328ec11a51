package app.achievements

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Lists the achievements and hands the result to the game's callback on the main thread.
internal suspend fun CoroutineScope.FetchAchievementsCoroutine(
    client: AchievementsClient,
    callback: Callback<List<Achievement>?>
) {
    val result = client.source.loadAchievements()
    val netflixResult: NetflixResult<List<Achievement>?> =
        if (result.status() == AchievementStatus2.SUCCESS) NetflixResult.withData(result.achievements())
        else NetflixResult.withError(result.status().code)
    launch(Dispatchers.Main) {
        callback.onResult(netflixResult)
    }
}

// Starts the achievements panel.
internal suspend fun ShowAchievementsPanelCoroutine(client: AchievementsClient) {
    client.source.showAchievementsPanel()
}
