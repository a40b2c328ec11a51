package zenvadex.sync

import com.netflix.mediaclient.service.user.UserStatusListener

/** Once a profile is ready to use, the requests queued for it are sent. */
class ProfileListener(private val callback: SyncCallback) : UserStatusListener {
    override fun onCurrentProfileReadyToUse() {
        callback.handleAction(ProfileListener::class.java.simpleName)
    }
}
