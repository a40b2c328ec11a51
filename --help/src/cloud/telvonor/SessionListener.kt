package cloud.telvonor

import app.agent.AgentCallback
import app.alrenex.ZenvaDexChecksHolder
import app.alrenex.instance
import app.alrenex.runChecks
import zenvadex.sync.ProfileListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.launch

class SessionListener(private val s: GameSession) : AgentCallback {
    
    override fun onUserAgent(u: UserAgent) {
        Log.logDebug(logTag, connectMessage)
        s.currentUser = u
        val c = s.syncController
        val ss = s.storage
        c.userAgent = u
        c.settings = ss
        c.store.initialize( u, ss )
        val sa = c.callback
        val q = c.queue
        val r = c.remote
        sa.userAgent = u
        sa.queue = q
        sa.remote = r
        val p = ProfileListener ( sa )
        sa.userAgent.addListener ( p )
        sa.handleAction(initAction)
        Log.logDebug(logTag, readyMessage)
        s.scope.launch {
            ZenvaDexChecksHolder.instance.runChecks(null, s.storage)
        }
    }

    override fun onStatus(st: Status) {
        val x = statusPrefix + st
        Log.logError(logTag, x)
    }
    
    private companion object {
        private val logTag: String = RequestStatus.decode("")
        
        private val initAction: String = RequestStatus.decode("")
        
        private val connectMessage: String = RequestStatus.decode("")
        
        private val readyMessage: String = RequestStatus.decode("")
        
        private val statusPrefix: String = RequestStatus.decode("")
    }
}
