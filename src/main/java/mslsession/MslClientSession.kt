package mslsession

import account.AccountState
import android.os.Looper
import app.msl.wire.ResponseBody
import app.request.MslClientApi
import app.license.ClientMslContext
import app.license.ClientProvider
import app.msl.Base64Codec
import app.msl.store.SessionStore
import app.requests.GraphQLAgentLookup
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import esn.EsnMigrator
import json.JsonObject2
import java.net.URL
import keybinding.MslContext
import request.MslControl

/**
 * The license agent's MSL session: the token store of the device, the request bodies and the retry
 * rules of `app.request.AbstractMslClient` (`buildRequestBody`, `waitForRetry`, `reportError`),
 * under the names [app.license.MslLicenseManager] calls. Creating it checks the device's ESN: when
 * it changed, the stored tokens go, or, without a network, creation fails with
 * [EsnMigrationFailedNoNetworkException].
 */
class MslClientSession(
    private val transport: ClientProvider,
    private val platform: ClientMslContext
) : MslClientApi {
    val tokenStore = SessionStore(transport)

    /** The user challenge an account switch takes (the user whose tokens were kept for it). */
    val userAuthState = UserAuthState()

    init {
        val context = transport.getContext()
        val esn = transport.getIdentity()
        if (EsnMigrator.hasEsnMigrated(context, esn)) {
            if (!NetworkUtil.isNetworkConnectingOrConnected(context)) {
                PreferenceStore2.putString(context, ClientMslContext.decode(""), esn)
                throw EsnMigrationFailedNoNetworkException()
            }
            tokenStore.clearAll()
        }
        EsnMigrator.remember(context, esn)
    }

    /** The request body: the two header objects, the version and, when given, [data] in Base64. */
    fun createRequest(data: ByteArray?): JsonObject2? {
        val body = JsonObject2()
        body.put(JsonObject2(), ClientMslContext.decode(""))
        body.put(JsonObject2(), ClientMslContext.decode(""))
        body.put(1, ClientMslContext.decode(""))
        if (data != null) {
            body.put(JsonObject2().put(Base64Codec.encode(data), ClientMslContext.decode("")), ClientMslContext.decode(""))
        }
        return body
    }

    /** Waits a second before every attempt but the first; never on the main thread. */
    fun beforeAttempt(attempt: Int) {
        if (attempt > 0) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalStateException(ClientMslContext.decode(""))
            }
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /** The request failed [attempts] times: reported while the network is up. */
    fun onAttemptsFailed(attempts: Int, error: Throwable) {
        if (!NetworkUtil.isNetworkConnectingOrConnected(transport.getContext())) {
            return
        }
        Log.logErrorFormatWithThrowable(ClientMslContext.decode(""), error, ClientMslContext.decode(""), attempts)
    }

    /** Where requests go: [url] when given, else the backend's address. */
    fun buildUrl(url: String?): URL {
        if (!url.isNullOrEmpty()) return URL(url)
        val service: GraphQLAgentLookup = platform.serviceAgent
        return service.endpoints.getUrl()
    }

    /** The secured requests' client: where one goes, its message (signed, not encrypted, as the client's requests go), timeouts, control and context. */
    override fun buildUrl(kind: Any?, url: String?): URL = buildUrl(url)

    override fun createRequest(body: ByteArray?, userId: String?, accountState: AccountState?, handshake: Boolean?, nonReplayable: Boolean): ResponseBody =
        ResponseBody(false, true, nonReplayable, userId, null, accountState, body, null, null, null, null, null, null, null, false, 0)

    override fun getRequestConfig(): Int = TIMEOUT_MS

    override fun getConnectionConfig(): Int = TIMEOUT_MS

    private val control = MslControl()

    override fun getExecutor(): MslControl = control

    override fun getContext(): MslContext = platform

    companion object {
        /** The time a request may take, as the client's requests give it. */
        const val TIMEOUT_MS = 60000
    }
}
