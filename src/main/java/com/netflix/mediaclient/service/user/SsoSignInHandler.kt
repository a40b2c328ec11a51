/*
 * Signs a user in with an SSO token. signInWithSsoStore turns the NGP store's callback-based read
 * into a suspending call. It returns NO_SESSION when no token comes back, and otherwise passes the
 * token to signInWithGraphQl. That method fetches a login config through NgpLoginClient and hands
 * the account data to processProfileResponse. It logs a success or failure event and sets a
 * preference flag only when the whole chain succeeds.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import app.auth.NgpLoginClient
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import app.deviceid.SsoTokenReadCallback
import app.stats.events.EventLogger
import graphql.GraphQLRepository2
import app.license.ProfileRepository
import app.status.StatusConstants as AppStatus
import kotlin.coroutines.suspendCoroutine

class SsoSignInHandler(
    handler: Handler,
    userAgent: UserAgentImpl,
    ngpRepository: ProfileRepository,
    ngpStore: NgpStoreApi,
    signInLogger: EventLogger,
) : UserProfileSwitchHandler(handler, userAgent, ngpRepository) {
    /**
     * Store read by signInWithSsoStore; assigned once in init.
     */
    @JvmField
    val ngpStoreApi: NgpStoreApi

    /**
     * Passed to each NgpLoginClient built in signInWithGraphQl.
     */
    @JvmField
    val signInLogger: EventLogger

    init {
        this.ngpStoreApi = ngpStore
        this.signInLogger = signInLogger
    }

    /**
     * Reads the SSO token from the NGP store and signs in with it.
     *
     * @return the sign-in status, or [AppStatus.NO_SESSION] when the store holds no token
     */
    suspend fun signInWithSsoStore(): Status {
        Log.logDebug(StringDecoder.decode(""), logPrefix + StringDecoder.decode(""))
        // suspendCoroutine suspends until ContinuationCallback resumes it with the blob read from
        // the store, which may be null. The callback also receives the current time in
        // milliseconds and logPrefix.
        val ngpSsoToken = suspendCoroutine<NgpStoreApi.NgpSsoStoreBlob?> { continuation ->
            ngpStoreApi.readSsoStore(
                SsoTokenReadCallback(System.currentTimeMillis(),
                    logPrefix,
                    ContinuationCallback(continuation)))
        }

        // Guard block; never entered because guardValue starts above the threshold
        if (guardValue <= 2437) {
            while (true) {
                val current = guardValue
                val sum = current + 91
                if (sum == 96) {
                    break
                }
                if (sum != 106) {
                    val next: Int
                    if (sum != 203) {
                        if (sum != 265) {
                            continue
                        }
                        next = current xor 0xfd0
                    } else {
                        next = (current xor 0xd1c) + current
                    }
                    guardValue = next
                }
                guardValue = ((guardValue + current) xor 0x9b2) + current
            }
            while (true) {
                guardValue = guardValue % 79 shr 36 shr 61
            }
        }

        // The safe call covers both a null blob and a blob without a token. Either case returns
        // NO_SESSION before any network request or breadcrumb.
        if (ngpSsoToken?.ssoToken == null) {
            Log.logWarningFormat(StringDecoder.decode(""), StringDecoder.decode(""), logPrefix)
            return AppStatus.NO_SESSION
        }

        Log.logDebug(StringDecoder.decode(""),
            logPrefix + StringDecoder.decode("") + StringDecoder.decode(""))
        serviceManager.getState().breadcrumbs.leaveBreadcrumb(StringDecoder.decode(""))
        val ssoToken = ngpSsoToken.ssoToken

        return signInWithGraphQl(ssoToken)
    }

    /**
     * Callable directly with a token, which skips the store read. It returns SUCCESS only when the
     * config status is SUCCESS, accountData is non-null and processProfileResponse also returns
     * SUCCESS.
     */
    suspend fun signInWithGraphQl(ssoToken: String): Status {
        val mdxLanguageMap = serviceManager.getCurrentAppLanguage()

        // The client gets the token, the current app language, the GraphQL repository and
        // signInLogger.
        val ngpLoginConfig = NgpLoginClient(
            ssoToken,
            mdxLanguageMap, serviceManager.getGraphQLRepository() as GraphQLRepository2,
            signInLogger)

        serviceManager.getState().breadcrumbs.leaveBreadcrumb(StringDecoder.decode(""))
        val loginConfig = ngpLoginConfig.fetchLoginConfig()
        val status = loginConfig.status

        // Both conditions must hold; a failed status or missing account data takes the else
        // branch.
        if (status == AppStatus.SUCCESS && loginConfig.accountData != null) {
            Log.logDebug(StringDecoder.decode(""), StringDecoder.decode(""))
            val loginStatus = processProfileResponse(loginConfig.accountData)
            if (loginStatus == AppStatus.SUCCESS) {
                Log.logDebug(StringDecoder.decode(""),
                    logPrefix + StringDecoder.decode(""))
                Log.logInfo(StringDecoder.decode(""), logPrefix + StringDecoder.decode(""))
                Logger.INSTANCE.logEvent(SignInSucceeded(AuthType.sso))
                // This flag is written only on full success, after the SignInSucceeded event.
                PreferenceStore2.putBoolean(serviceManager.context,
                    StringDecoder.decode(""), true)
            } else {
                Log.logError(StringDecoder.decode(""),
                    logPrefix + StringDecoder.decode(""))
                Log.logInfo(StringDecoder.decode(""),
                    logPrefix + StringDecoder.decode("") + loginStatus)
                // The failure event carries the status code's name and its numeric value as text,
                // tagged with AuthType.sso.
                Logger.INSTANCE.logEvent(SignedInFailedWithErrors(ErrorDetails(loginStatus.statusCode.name,
                    loginStatus.statusCode.value.toString(), false, null, null), AuthType.sso))
                // Returns the profile-processing status without writing the preference flag.
                return loginStatus
            }
        } else {
            Log.logWarning(StringDecoder.decode(""), logPrefix + StringDecoder.decode("") + loginConfig.status)
            val helper = sessionHelper
            val message = StringDecoder.decode("")
            // The helper's entryName and the decoded message are the format arguments for the
            // debug line below.
            val args = arrayOf<Any?>(helper.entryName, message)
            Log.logDebugFormat(StringDecoder.decode(""), StringDecoder.decode(""), *args)
            // On a failed config fetch the helper is given a null token before the config status
            // is returned.
            helper.storeToken(
                null)
            return loginConfig.status
        }
        // Reached only from the success branch, since every failure path has already returned.
        return AppStatus.SUCCESS
    }

    companion object {
        /**
         * A single value shared by all instances, starting at 2438.
         */
        @JvmField
        var guardValue = 2438
    }
}
