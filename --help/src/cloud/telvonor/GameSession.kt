package cloud.telvonor

import app.zenvadex.ZenvaDexStore
import zenvadex.events.SessionConfig
import zenvadex.events.ZenvaDexEventSender
import cloud.analytics.ZenvaDexEventLogger
import zenvadex.sync.ZenvaDexSyncer
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class GameSession(c: ZenvaDexEventSender,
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

    // The blob store's names for the event sender, the user, the missing-profile status and the syncer.
    val logger: ZenvaDexEventLogger get() = config as ZenvaDexEventLogger
    val userAgent: UserAgent? get() = currentUser
    fun profileMissingStatus(): RequestStatus = currentState()
    val client: ZenvaDexSyncer get() = syncController

    init {
        // Registered last so the listener only sees fully initialized fields
        p.addListener ( SessionListener ( this ) )
    }

    companion object
}
