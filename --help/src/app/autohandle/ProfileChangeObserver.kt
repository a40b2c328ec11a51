package app.autohandle

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileChangeObserver(
    private val repository: PlayerAutoHandle,
    private val userAgent: UserAgent
) : UserStatusListener {
    override fun onProfileChange(success: Boolean) {
        if (success) {
            Log.logDebug(logTag, msgProfileReady)
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                repository.autoGenerateMissingHandles(userAgent, refreshKey)
            }
        }
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
    }

    override fun onLogin() {
    }

    override fun onCurrentProfileReadyToUse() {
    }

    companion object {
        private val msgProfileReady: String

        private val logTag: String

        private val refreshKey: String

        init {
            msgProfileReady = StoredList.decode("")
            logTag = StoredList.decode("")
            refreshKey = StoredList.decode("")
        }
    }
}
