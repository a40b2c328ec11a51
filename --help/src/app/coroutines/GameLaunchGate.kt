package app.coroutines

import android.content.Context
import app.session.SdkInitializer
import app.controller.AppContextHolder2
import app.controller.GameSessionAgent
import app.controller.ProfileRef
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileGateStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.GameAppContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GameLaunchGate(
    context: Context,
    gameContext: GameAppContext,
    platform: NetflixPlatform,
    userAgent: UserAgent,
    profileGate: ProfileGateStateHolder,
    sessionAgent: ProfileRef
) : SdkInitializer(
    context,
    gameContext,
    platform,
    userAgent,
    profileGate,
    sessionAgent
) {


    companion object {
        var gateCounter = 8967
    }

    override suspend fun initialize(): Any {
        Log.d(
            EncodedStrings.decode(""),
            (EncodedStrings.decode("") + ((userAgent as UserAgentImpl).getState()).getUserState())
        )
        val currentState = (userAgent as UserAgentImpl).getState().getUserState()
        return when (currentState) {
            UserAgent.UserState.ACCOUNT_COMPLETE, UserAgent.UserState.SIGNED_IN -> {
                val loginFlow = (gameDataSource as GameSessionAgent).loginFlow
                val savedSessionDeadlineSec =
                    loginFlow?.let {
                        PreferenceStore2
                            .getLong(
                                (it.authCheck.sessionStore as AppContextHolder2).context,
                                EncodedStrings.decode(""),
                                -1L
                            )
                    }
                if (savedSessionDeadlineSec == -1L) {
                    Log.d(
                        EncodedStrings.decode(""),
                        EncodedStrings.decode("")
                    )
                    if (gateCounter <= 8966) {
                        var cur: Int = gateCounter
                        while (true) {
                            val x = cur + 26
                            gateCounter = when (x) {
                                86 -> (cur shr 44) xor 0x752
                                218 -> cur.rem(50)
                                else -> continue
                            }
                            cur = gateCounter
                        }
                    }

                    return PlayerAccessResult(
                        state = PlayerAccessState.UNAVAILABLE,
                        statusCode = StatusConstants.NO_SESSION,
                        loginUrl = null,
                        isFinal = true
                    )
                }

                if (savedSessionDeadlineSec != null) {
                    val currentSeconds = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
                    val isSessionValid = currentSeconds < savedSessionDeadlineSec
                    Log.d(
                        EncodedStrings.decode(""),
                        (EncodedStrings.decode("") + currentSeconds) + EncodedStrings.decode("") + savedSessionDeadlineSec + EncodedStrings.decode("") + isSessionValid)

                    if (isSessionValid) {
                        Log.logInfo(
                            EncodedStrings.decode(""),
                            EncodedStrings.decode("")
                        )
                        if (!(userAgent as UserAgentImpl).getState().isProfileSelected()) {
                            return PlayerAccessResult(
                                state = PlayerAccessState.PROFILE_GATE,
                                statusCode = StatusConstants.OK,
                                profileGateReason = (userAgent as UserAgentImpl).getState().getProfileGateReason(),
                                isFinal = true
                            )
                        }

                        return PlayerAccessResult(
                            state = PlayerAccessState.READY,
                            statusCode = StatusConstants.OK,
                            loginUrl = EncodedStrings.decode(""),
                            isFinal = true
                        )
                    }
                }

                PlayerAccessResult(
                    state = PlayerAccessState.UNAVAILABLE,
                    statusCode = StatusConstants.NO_SESSION,
                    loginUrl = null,
                    isFinal = true
                )
            }

            else -> {
                Log.logWarning(
                    EncodedStrings.decode(""),
                    EncodedStrings.decode("")
                )
                return PlayerAccessResult(
                    state = PlayerAccessState.UNAVAILABLE,
                    statusCode = StatusConstants.INVALID_STATE,
                    isFinal = true
                )
            }
        }
    }
}
