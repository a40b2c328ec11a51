package app.session

import android.content.Context
import app.controller.ProfileRef
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileGateStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext

abstract class SdkInitializer(
    context: Context,
    appContext: GameAppContext,
    val platform: NetflixPlatform,
    val userAgent: UserAgent,
    val profileStore: ProfileGateStateHolder,
    val gameDataSource: ProfileRef
) {
    companion object {
        private lateinit var contextMessage: String
        private lateinit var appContextMessage: String
        private lateinit var platformMessage: String
        private lateinit var userAgentMessage: String
        private lateinit var profileMessage: String
        private lateinit var dataSourceMessage: String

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
        }
    }

    abstract suspend fun initialize(): Any?
}
