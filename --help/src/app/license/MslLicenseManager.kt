package app.license

import app.agent.AgentRegistry
import app.agent.AgentBase
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.status.StatusCodeError2 as AppStatus
import app.status.StatusCodeError2 as ErrorStatus
import app.status.StatusConstants as StatusCodes
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.UserAgent
import app.msl.Base64Codec
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.mediaclient.util.HtmlFormatter
import app.msl.MslClock
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.PlatformClientContext
import app.settings2.DependencyGraph as ConfigAgent
import app.drm.ErrorReporter as DefaultErrorHandler
import app.drm.DrmErrorHandler as ErrorHandler
import esn.EsnMigrator
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent as EventAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent as EventAgentImpl
import json.JsonObject2 as JsonMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.netflix.msl.valueOf as MslErrorCodes
import mslsession.MslClientSession
import requests.RequestSender
import app.requests.RequestQueueAgent as ServiceAgent
import app.license.ClientMslContext as MslPlatform
import app.license.ClientProvider as MslTransport
import util.ExponentialBackoff
import util.IdValidator

class MslLicenseManager(
    context: PlatformClientContext,
    errorHandler: DefaultErrorHandler,
    configNonrequiredServices: List<String>
) : AgentBase(context, configNonrequiredServices), MslClient {

    private val errorHandler: ErrorHandler = errorHandler

    lateinit var session: MslClientSession

    var retryCount = 0

    private val handler = Handler(Looper.getMainLooper())

    private val backoff = createBackoff()

    override val agentName = MslPlatform.decode("")

    private val retryTask = Runnable {
        try {
            sendRequest(null, null, false)
        }
        catch (ignore: Throwable) {
            Log.logErrorFormatWithThrowable(MslPlatform.decode(""), ignore, MslPlatform.decode(""), *emptyArray<Any>())
        }
    }

    private val configAgent by lazy {
        (locator as AgentRegistry).findAgent(ConfigAgent::class.java) as ConfigAgent?
    }

    private val userAgent by lazy {
        (locator as AgentRegistry).findAgent(UserAgent::class.java) as UserAgent
    }

    private val deviceAuthAgent by lazy {
        (locator as AgentRegistry).findAgent(DeviceAuthAgent::class.java) as DeviceAuthAgent
    }

    private val eventAgent by lazy {
        (locator as AgentRegistry).findAgent(EventAgent::class.java) as EventAgent
    }

    /**
     * Flushes all the token data from the cache.
     */
    fun flush() {
        val s = session
        synchronized(s) {
            s.tokenStore.clearAll()
        }
    }

    fun isCached(id: String?): Boolean {
        if (id == null) return false
        val s = session
        return s.tokenStore.getUserIdToken(id) != null
    }

    override fun doInit() {
        Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
        val transport = MslTransport(deviceAuthAgent)
        val ptApi = MslPlatform(
            context, userAgent,
            (locator as AgentRegistry).findAgent(ServiceAgent::class.java)!! as ServiceAgent,
            errorHandler, (locator as AgentRegistry).storeApi
        )
        var status: AppStatus
        try {
            // Create the MSL session
            session = MslClientSession(transport, ptApi)

            // Successful session creation, so reset the caches.
            EsnMigrator.cache = null

            status = StatusCodes.OK
        } catch (e: EsnMigrationFailedNoNetworkException) {
            Log.logErrorFormatWithThrowable(MslPlatform.decode(""), e, MslPlatform.decode(""), *emptyArray<Any>())
            status = StatusCodes.ESN_MIGRATION_NO_NETWORK
            logErrorEvent(status, (eventAgent as EventAgentImpl).currentDeviceId, e)
        } catch (e: Throwable) {
            Log.logErrorFormatWithThrowable(MslPlatform.decode(""), e, MslPlatform.decode(""), *emptyArray<Any>())
            status = StatusCodes.MSL_INIT_FAILED
            logErrorEvent(status, (eventAgent as EventAgentImpl).currentDeviceId, e)
        }
        // A negative status code means failure
        if (status.statusCode.value < 0) {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            onStatus(status)
            return
        }
        try {
            fetchLicense()
        } catch (e: MslErrorException) {
            val errorStatus: AppStatus?
            if (e.a.code == 207003) {
                Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
                retryCount++
                if (retryCount <= MAX_RETRY) {
                    errorStatus = handleMslError(e)
                } else {
                    val msg = MslPlatform.decode("") + retryCount + MslPlatform.decode("")
                    Log.logError(MslPlatform.decode(""), msg)
                    errorStatus = StatusCodes.MSL_TOO_MANY_RETRIES
                }
            } else {
                errorStatus = handleMslError(e)
            }
            if (errorStatus != null) {
                logErrorEvent(errorStatus, (eventAgent as EventAgentImpl).currentDeviceId, e)
                Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
                Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
                onStatus(errorStatus)
                return
            }
        } catch (e: Throwable) {
            status = (errorHandler as DefaultErrorHandler).mapError(e)
            Log.logErrorFormatWithThrowable(
                MslPlatform.decode(""), e,
                MslPlatform.decode("") + status.statusCode)
            logErrorEvent(status, (eventAgent as EventAgentImpl).currentDeviceId, e)
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            onStatus(status)
            return

        }
        DefaultErrorHandler.onInitialized(context)
        status = StatusCodes.OK
        Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
        onStatus(status)
    }

    @Throws(MslException::class)
    fun fetchLicense() {
        val s = session
        if (s.tokenStore.tokens.isEmpty()) {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            sendRequest(null, null, true)
        } else {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            launch {
                try {
                    sendRequest(null, null, false)
                } catch (e: Throwable) {
                    Log.logErrorFormatWithThrowable(MslPlatform.decode(""), e,
                        MslPlatform.decode(""), *emptyArray<Any>())
                }
            }
        }
    }

    /**
     * Rename an existing key in the list of tokens.
     *
     * @param toKey the new name.
     * @throws MslException if the new name is null or the key does not exist.
     */
    @Throws(MslException::class)
    fun renameKey(toKey: String?) {
        val fromKey = MslPlatform.decode("")
        val s = session
        val d = s.tokenStore
        synchronized(d) {
            // Verify incoming key, if its null we throw a MslException
            if (null == toKey) {
                throw MslException(MslErrorCodes.NEW_KEY_NULL, MslPlatform.decode(""))
            }

            // Remove the 'from' key and store the content.
            val content = d.userIdTokens.remove(fromKey)
                    ?: throw MslException(MslErrorCodes.KEY_NOT_FOUND, MslPlatform.decode("") + fromKey)

            // Add as new key.
            d.userIdTokens[toKey] = content
            d.save()
        }
    }

    @Throws(MslException::class)
    fun sendRequest(url: String?, requestData: ByteArray?, wasRetry: Boolean): ByteArray? {
        var responseData: ByteArray? = null
        val messagePayload: JsonMap
        if (requestData != null) {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            val s = session
            messagePayload = s.createRequest(requestData)!!
        } else {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            val s = session
            messagePayload = s.createRequest(null as ByteArray?)!!
        }
        Log.logDebug(MslPlatform.decode(""),
                MslPlatform.decode("") + url + MslPlatform.decode("") + messagePayload)
        val sendStartMs = SystemClock.elapsedRealtime()
        val response: JsonMap
        if (HtmlFormatter.isEmpty(url)) {
            val s = session
            // Up to four attempts; the session hears of each attempt and of the final failure.
            response = run {
                var attempt = 0
                while (attempt < 4) {
                    s.beforeAttempt(attempt)
                    val sender = RequestSender(s)
                    try {
                        return@run sender.send(messagePayload, emptyList())
                    } catch (e: Throwable) {
                        if (attempt == 3) {
                            s.onAttemptsFailed(attempt + 1, e)
                            throw e
                        }
                        attempt++
                    }
                }
                throw IllegalStateException(MslPlatform.decode(""))
            }
        } else {
            val s = session
            response = run {
                var attempt = 0
                while (attempt < 4) {
                    s.beforeAttempt(attempt)
                    val sender = RequestSender(s)
                    try {
                        return@run sender.sendTo(url, messagePayload, emptyList())
                    } catch (e: Throwable) {
                        if (attempt == 3) {
                            s.onAttemptsFailed(attempt + 1, e)
                            throw e
                        }
                        attempt++
                    }
                }
                throw IllegalStateException(MslPlatform.decode(""))
            }
        }
        val elapsedMs = SystemClock.elapsedRealtime() - sendStartMs
        Log.logDebug(MslPlatform.decode(""),
                MslPlatform.decode("") + elapsedMs + MslPlatform.decode(""))
        Log.logDebugFormat(MslPlatform.decode(""), MslPlatform.decode("") + response)
        val message = response.map
        if (message.containsKey(MslPlatform.decode(""))) {
            val header = response.getJsonObject(MslPlatform.decode(""))
            if (header.map.containsKey(MslPlatform.decode(""))) {
                val err = try {
                    header.getInt(MslPlatform.decode(""))
                } catch (e: Exception) {
                    0
                }
                Log.logDebugFormat(MslPlatform.decode(""),
                        MslPlatform.decode(""), err)
            } else {
                val license: String? = header.optString(MslPlatform.decode(""), null as String?)
                if (null == license) {
                    Log.logError(MslPlatform.decode(""), MslPlatform.decode(""))
                } else {
                    Log.logDebugFormat(MslPlatform.decode(""), MslPlatform.decode(""), license)
                    try {
                        responseData = Base64Codec.decode(license)
                    } catch (e: Throwable) {
                        Log.logErrorFormatWithThrowable(MslPlatform.decode(""), e, MslPlatform.decode(""), *emptyArray<Any>())
                    }
                }
            }
        }
        if (message.containsKey(MslPlatform.decode(""))) {
            if (MAX_RETRY > retryCount++) {
                val header = response.getJsonObject(MslPlatform.decode(""))
                val retryAfter = try {
                    header.getInt(MslPlatform.decode(""))
                } catch (e: Exception) {
                    -1
                }
                val delayMs = retryAfter * 1000
                if (wasRetry) {
                    Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
                    sendRequest(null, null, true)
                } else if (delayMs > 0) {
                    Log.logDebugFormat(MslPlatform.decode(""),
                            MslPlatform.decode(""), delayMs)
                    launch {
                        delay(delayMs.toLong())
                        sendRequest(null, null, true)
                    }
                } else {
                    Log.logWarning(MslPlatform.decode(""), MslPlatform.decode(""))
                    launch {
                        try {
                            sendRequest(null, null, true)
                        } catch (e: Throwable) {
                            Log.logErrorFormatWithThrowable(MslPlatform.decode(""), e,
                                MslPlatform.decode(""), *emptyArray<Any>())
                        }
                    }
                }
                Log.logWarning(MslPlatform.decode(""), MslPlatform.decode(""))
                return responseData
            } else {
                Log.logDebugFormat(MslPlatform.decode(""),
                        MslPlatform.decode(""), MAX_RETRY, retryCount)
            }
        }
        if (message.containsKey(MslPlatform.decode(""))) {
            val errHeader = response.getJsonObject(MslPlatform.decode(""))!!
            // Returning from this block means the error was handled and no exception is thrown.
            run handled@{
                if (errHeader.map.containsKey(MslPlatform.decode(""))) {
                    when (errHeader.getInt(MslPlatform.decode(""))) {
                        2 -> {
                            val reason = MslPlatform.decode("")
                            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
                            retryCount++
                            if (retryCount <= MAX_RETRY) {
                                val canRetry =
                                    (System.nanoTime() - backoff.startTimeNanos) / 1000000L <= backoff.maxElapsedTimeMs
                                Log.logDebug(MslPlatform.decode(""), MslPlatform.decode("") + canRetry)
                                if (canRetry) {
                                    val policy = backoff
                                    val withinElapsedLimit =
                                        (System.nanoTime() - policy.startTimeNanos) / 1000000L <= policy.maxElapsedTimeMs
                                    Log.logDebug(MslPlatform.decode(""), MslPlatform.decode("") + withinElapsedLimit)
                                    val retryDelay: Long
                                    if (!withinElapsedLimit) {
                                        retryDelay = -1L
                                    } else {
                                        // Randomize the current interval, then grow it up to the maximum.
                                        val randomizationFactor = policy.randomizationFactor
                                        val random = Math.random()
                                        val currentInterval = policy.currentIntervalMs
                                        val randomizedInterval: Int
                                        if (randomizationFactor <= 0.0) {
                                            randomizedInterval = currentInterval
                                        } else {
                                            val current = currentInterval.toDouble()
                                            val delta = randomizationFactor * current
                                            val minInterval = current - delta
                                            randomizedInterval =
                                                ((current + delta - minInterval + 1.0) * random + minInterval).toInt()
                                        }
                                        val current = currentInterval.toDouble()
                                        val maxInterval = policy.maxIntervalMs
                                        val multiplier = policy.multiplier
                                        if (current >= maxInterval / multiplier) {
                                            policy.currentIntervalMs = maxInterval
                                        } else {
                                            policy.currentIntervalMs = (current * multiplier).toInt()
                                        }
                                        Log.logDebug(MslPlatform.decode(""),
                                            MslPlatform.decode("") + policy.currentIntervalMs / 1000)
                                        Log.logDebug(MslPlatform.decode(""),
                                            MslPlatform.decode("") + randomizedInterval / 1000)
                                        retryDelay = randomizedInterval.toLong()
                                    }
                                    Log.logDebugFormat(MslPlatform.decode(""),
                                            MslPlatform.decode(""), retryCount, MAX_RETRY, retryDelay, reason)
                                    if (!wasRetry) {
                                        launch {
                                            delay(retryDelay)
                                            sendRequest(null, null, false)
                                        }
                                        return@handled
                                    }
                                    try {
                                        sendRequest(null, null, false)
                                        return@handled
                                    } catch (e: Throwable) {
                                        Log.logErrorFormatWithThrowable(MslPlatform.decode(""),
                                            e,
                                            MslPlatform.decode("") +
                                                    retryCount + MslPlatform.decode(""),
                                            *emptyArray<Any>())
                                    }
                                } else {
                                    Log.logError(MslPlatform.decode(""),
                                            MslPlatform.decode("") + retryCount + MslPlatform.decode(""))
                                }
                            } else {
                                Log.logError(
                                    MslPlatform.decode(""),
                                    MslPlatform.decode("") + retryCount + MslPlatform.decode("")
                                )
                            }
                        }
                        7 -> {
                            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
                            if (errHeader.map.containsKey(MslPlatform.decode(""))) {
                                val userId = errHeader.getString(MslPlatform.decode(""))
                                if (IdValidator.isValid(userId)) {
                                    if (wasRetry) {
                                        try {
                                            sendRequest(userId, null, true)
                                        } catch (e: Throwable) {
                                            Log.logErrorFormatWithThrowable(
                                                MslPlatform.decode(""), e,
                                                MslPlatform.decode("") +
                                                        userId + MslPlatform.decode(""),
                                                *emptyArray<Any>())
                                        }
                                        return@handled
                                    }
                                    launch {
                                        sendRequest(null, null, true)
                                    }
                                    return@handled
                                } else {
                                    Log.logError(
                                        MslPlatform.decode(""),
                                        MslPlatform.decode("") + userId +
                                                MslPlatform.decode(""))
                                }
                            } else {
                                Log.logError(MslPlatform.decode(""), MslPlatform.decode(""))
                            }
                        }
                        13 -> {
                            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
                            return@handled
                        }
                    }
                } else {
                    Log.logWarning(MslPlatform.decode(""), MslPlatform.decode(""))
                }
                Log.logErrorFormat(MslPlatform.decode(""),
                        MslPlatform.decode(""), errHeader)
                throw MslException(MslErrorCodes.ERROR_RESPONSE,
                        String.format(MslPlatform.decode(""), errHeader))
            }
        }
        if (message.containsKey(MslPlatform.decode(""))) {
            val expires = response.getLong(MslPlatform.decode(""))
            Log.logDebug(MslPlatform.decode(""),
                    MslPlatform.decode("") + expires + MslPlatform.decode("") + elapsedMs)
            // Record the estimated server time together with the local time it was taken at.
            MslClock.serverTime = elapsedMs / 2 + expires * 1000
            MslClock.localTime = System.currentTimeMillis()
            PreferenceStore2.putLong(context, MslPlatform.decode(""), MslClock.serverTime)
            PreferenceStore2.putLong(context, MslPlatform.decode(""), MslClock.localTime)
            if (Log.isEnabled()) {
                Log.logDebugFormat(MslPlatform.decode(""),
                        MslPlatform.decode(""), MslClock.localTime, MslClock.serverTime)
            }
        }
        return responseData
    }

    fun handleMslError(e: MslErrorException): ErrorStatus? {
        val errorCode = e.a
        if (errorCode.code == 207007) {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            (errorHandler as DefaultErrorHandler).reportError(StatusCode.g1, null)
            return StatusCodes.MSL_ERROR_207007
        } else if ((errorCode.code == 204042) ||
                (errorCode.code == 207014)) {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            (errorHandler as DefaultErrorHandler).reportError(StatusCode.n1, e)
            return StatusCodes.MSL_ERROR_204042
        } else if (errorCode.code == 207004) {
            Log.logDebug(MslPlatform.decode(""), MslPlatform.decode(""))
            (errorHandler as DefaultErrorHandler).reportError(StatusCode.l1, e)
            return StatusCodes.MSL_ERROR_207004
        }
        return null
    }

    fun logErrorEvent(status: Status, esn: String?, throwable: Throwable?) {
        val errorStatus = status as AppStatus
        Logger.logEvent(
            ErrorOccurred(
                null, ErrorType.drm, ErrorDetails(
                    errorStatus.statusCode.value.toString(),
                    errorStatus.statusCode.name,
                    null, Log.getStackTraceText(throwable),
                    null
                ), esn
            )
        )
    }

    companion object {
        /**
         * The maximum number of retries for any potentially recoverable exception.
         */
        const val MAX_RETRY = 5

        private fun createBackoff() = ExponentialBackoff()
    }
}
