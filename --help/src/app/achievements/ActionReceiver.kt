package app.achievements

import android.content.BroadcastReceiver
import android.content.Intent
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionReceiver internal constructor(
    private val repository: AchievementManager
) : BroadcastReceiver() {
    
    companion object {
        private val extraKeyName = StringDecoder.decodeString("")
        private val plainActionName = StringDecoder.decodeString("")
        private val extraActionName = StringDecoder.decodeString("")
        
        private val startPrefix = StringDecoder.decodeString("")
        private val resultPrefix = StringDecoder.decodeString("")
        private val resultSeparator = StringDecoder.decodeString("")
        private val extraLogTag = StringDecoder.decodeString("")
        
        private val startMessage = StringDecoder.decodeString("")
        private val actionLogTag = StringDecoder.decodeString("")
    }
    
    override fun onReceive(context: android.content.Context, intent: Intent) {
        when (intent.action) {
            plainActionName -> {
                CoroutineScope(Dispatchers.IO).launch {
                    Log.logDebug(actionLogTag, startMessage)
                    repository.showAchievementsPanel()
                }
            }
            extraActionName -> {
                val achievementId = intent.getStringExtra(extraKeyName)!!
                CoroutineScope(Dispatchers.IO).launch {
                    Log.logDebug(
                        extraLogTag,
                        "$startPrefix$achievementId"
                    )
                    val result = repository.unlockAchievement(achievementId)
                    Log.logDebug(
                        extraLogTag,
                        "$resultPrefix${result.status()}$resultSeparator${result.achievement()}"
                    )
                }
            }
        }
    }
}
