package cloud.telvonor

import app.zenvadex.ZenvaDexStore
import zenvadex.events.SessionConfig
import zenvadex.sync.ZenvaDexSyncer
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class GameSession(c: SessionConfig,
    gac: GameAppContext,
    p: NetflixPlatform) : NgpLoginConfigMarker {
    
    val scope : CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    val config : SessionConfig = c
    
    val storage : ZenvaDexStore = ZenvaDexStore( gac.context!! , c )
    
    var currentUser : UserAgent? = null
    
    fun currentState(): RequestStatus {
        val u = currentUser
        if(u == null) {
            return RequestStatus.USER_AGENT_UNAVAILABLE
        } else {
            val id = u.currentProfileGuid
            return if(id == null) RequestStatus.PROFILE_NOT_SELECTED else RequestStatus.OK
        }
    }
    
    val syncController : ZenvaDexSyncer = ZenvaDexSyncer( gac.context!! , c )

    init {
        // Registered last so the listener only sees fully initialized fields
        p.addAgentCallback ( SessionListener ( this ) )
    }

    companion object
}
