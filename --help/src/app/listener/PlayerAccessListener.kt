package app.listener

import android.content.Context
import app.coroutines.ConfigHelper
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log

/** Hears the player access events of the access manager (access gained, lost, or another player). */
class PlayerAccessListener(val context: Context) {

    fun onPlayerAccessChanged(event: PlayerAccessEvent) {
        Log.logInfo(ConfigHelper.decode(""), ConfigHelper.decode("") + event.eventType())
    }
}
