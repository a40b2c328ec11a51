package app.session

import android.content.Context
import app.controller.ProfileRef
import app.coroutines.GameLaunchGate
import app.coroutines.LogoutFlow
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileGateStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.nfgsdk.internal.GameAppContext

abstract class InitializerFactory {
    companion object {
        private lateinit var contextMessage: String
        private lateinit var appContextMessage: String
        private lateinit var platformMessage: String
        private lateinit var userAgentMessage: String
        private lateinit var profileMessage: String
        private lateinit var dataSourceMessage: String
        private lateinit var unsupportedMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(isUpdateNeeded: Boolean) {
            if (isUpdateNeeded) {
                initStrings(false)
            }
            contextMessage = LabeledText.decodeText("")
            appContextMessage = LabeledText.decodeText("")
            platformMessage = LabeledText.decodeText("")
            userAgentMessage = LabeledText.decodeText("")
            profileMessage = LabeledText.decodeText("")
            dataSourceMessage = LabeledText.decodeText("")
            unsupportedMessage = LabeledText.decodeText("")
        }

        @JvmStatic
        fun create(context: Context,
                   appContext: GameAppContext,
                   platform: NetflixPlatform,
                   userAgent: UserAgent,
                   profileStore: ProfileGateStateHolder,
                   gameDataSource: ProfileRef,
                   preferNonUlmInitializer: Boolean = false): SdkInitializer {
            return if (NetworkUtil.isNetworkAvailable(context) && !preferNonUlmInitializer) {
                LogoutFlow(context, appContext, platform, userAgent, profileStore, gameDataSource)
            } else {
                GameLaunchGate(context, appContext, platform, userAgent, profileStore, gameDataSource)
            }
        }
    }
}
