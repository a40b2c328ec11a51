package app.account

import app.agent.AgentRegistry
import app.auth.AccountFetcher
import app.auth.AccountStateImpl
import app.graphql.GraphQlClient
import app.license.MslLicenseManager
import app.license.ProfileRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.AccountRefresher
import com.netflix.mediaclient.service.user.ResolveContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Switches the active account and refreshes the session.
 *
 * This task:
 *   1. Takes the pending challenge and clears it.
 *   2. Checks that the challenge matches the requested [accountId].
 *   3. Fetches account state via GraphQL in a background coroutine.
 *   4. Dispatches results back on the Main thread:
 *      - On StatusCode.OK: registers the account, switches the profile if a profile session exists,
 *        refreshes MSL, kicks off refreshAccount.
 *      - On failure: clears the preference flag and refreshes login state.
 *   5. If no matching challenge exists, falls back to login refresh immediately.
 */
internal class SwitchAccountTask(
    registry: AgentRegistry,
    val accountId: String,
) : AccountTask(registry) {

    override fun run() {
        Log.logDebug(logTag, LOG_RUN)

        val repo = registry.findAgent(ProfileRepository::class.java) as MslLicenseManager
        val session = repo.session
        val currentChallenge = synchronized(session) {
            val challenge = session.userAuthState.current()
            session.userAuthState.clear()
            challenge
        }

        if (currentChallenge == null || currentChallenge.name != accountId) {
            Log.logWarningFormat(logTag, WARN_MISMATCH, accountId)
            getUserAgent().clearPreferenceFlag()
            getUserAgent().refreshLoginState()
            return
        }

        Log.logDebug(logTag, LOG_MATCH)

        CoroutineScope(Dispatchers.IO).launch {
            val accountState = AccountStateImpl(currentChallenge.entityAuth, currentChallenge.userAuth)

            val client = registry
                .findAgent(ProfileRepository::class.java)
                .let { it as MslLicenseManager }
                .getGraphQLRepository() as GraphQlClient

            val result = AccountFetcher(client).fetch()

            withContext(Dispatchers.Main) {
                val session = getUserAgent().getState()
                if (result.statusCode == StatusCode.OK) {
                    Log.logDebug(logTag, LOG_REFRESH_OK + accountState.javaClass.simpleName)
                    session.credentials.setToken(currentChallenge.name)
                    if (session.currentProfile != null) {
                        session.selectProfile(accountId, ResolveContinuation.ACCOUNT_SWITCH)
                    }
                    getUserAgent().getMslClient().onCredentialsChanged()
                    Log.logDebug(REFRESH_TAG, LOG_REFRESHING)
                    AccountRefresher(getUserAgent())
                        .refreshAccount(AchievementStatusConverter(this@SwitchAccountTask), true)
                } else {
                    Log.logWarning(logTag, LOG_REFRESH_FAIL + accountState.javaClass.simpleName)
                    getUserAgent().clearPreferenceFlag()
                    getUserAgent().refreshLoginState()
                }
            }
        }
    }

    companion object {
        private val logTag = AchievementStatusConverter.decode("")
        private val LOG_RUN          = AchievementStatusConverter.decode("")
        private val LOG_MATCH        = AchievementStatusConverter.decode("")
        private val LOG_REFRESH_OK   = AchievementStatusConverter.decode("")
        private val LOG_REFRESH_FAIL = AchievementStatusConverter.decode("")
        private val REFRESH_TAG      = AchievementStatusConverter.decode("")
        private val LOG_REFRESHING   = AchievementStatusConverter.decode("")
        private val WARN_MISMATCH    = AchievementStatusConverter.decode("")
    }
}
