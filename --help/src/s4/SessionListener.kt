package s4

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo

/** Listener of the screens' render sessions: told when the screen shown changes. */
interface SessionListener {
    fun startExclusiveSession(appView: AppView?, value: CommandValue?, info: TrackingInfo?)
}
