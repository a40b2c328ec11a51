package app.achievements

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun initStrings(z: Boolean) {
  if (z) initStrings(false)
  stateErrorMessage = StringDecoder.decodeString("")
  separator = StringDecoder.decodeString("")
  logPrefix = StringDecoder.decodeString("")
  logTag = StringDecoder.decodeString("")
}

private lateinit var stateErrorMessage: String
private val stringsInitialized = initStrings(false)
private lateinit var separator: String
private lateinit var logPrefix: String
private lateinit var logTag: String

internal suspend fun CoroutineScope.unlockAchievementCoroutine(
    client: AchievementsClient,
    achievementId: String,
    callback: Callback<Achievement?>
) {
  val syncResult = (client.source as AchievementManager).unlockAchievement(achievementId)
  val logger = client.logger
  val s = logPrefix + syncResult.status() + separator + syncResult.achievement()
  logger.debug(logTag) { s }
  val achievement = syncResult.achievement()
  val result = if (syncResult.status() == AchievementStatus2.SUCCESS) {
    if (achievement != null) {
      NetflixResult.withData(achievement) ?: NetflixResult.withError(-1)
    } else {
      NetflixResult.withError(-1)
    }
  } else {
    NetflixResult.withError(syncResult.status().code)
  }
  // The callback is always delivered on the main thread.
  launch(Dispatchers.Main) {
    callback.onResult(result)
  }
}
