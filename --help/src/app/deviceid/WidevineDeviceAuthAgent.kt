package app.deviceid

import app.agent.AgentBase
import app.agent.AgentRegistry
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.SystemClock
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import com.netflix.mediaclient.util.DeviceTypeUtil
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.mediaclient.util.SingleQAdapter
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import app.drm.ErrorReporter as DrmErrorReporter
import app.drm.DrmManager
import app.drm.ErrorReporter
import app.drm.WidevineDeviceInfo
import app.graphql.model.AccountInfo
import drm.identity.SessionToken
import drm.identity.TokenProvider
import app.settings2.AppComponent
import app.settings2.DependencyGraph
import app.settings2.ConfigStore
import app.status.StatusCodeError2
import app.status.StatusConstants
import app.storage.PackageState
import app.telemetry.CrashReporter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Device auth agent.
 * Manages the device id, the Widevine DRM session and the SSO token store.
 */
class WidevineDeviceAuthAgent : AgentBase, DeviceAuthAgent {
    private val errorReporter: ErrorReporter
    private val mediaDrmHelper: WidevineDeviceInfo

    override val coroutineContext: CoroutineContext

    override val agentName: String

    /**
     * Supported flag, taken from the cached Widevine support value
     */
    internal var supported: Boolean = false

    /**
     * Cached Widevine support flag
     */
    internal var widevineAvailable: Boolean = false

    internal val storeApi: NgpStoreApi by lazy {
        getStoreApi(this)
    }

    /**
     * Device id token
     */
    private var deviceId: String? = null

    /**
     * DRM session
     */
    internal lateinit var session: SessionToken

    /**
     * Construct device auth agent.
     */
    constructor(
        locator: PlatformClientContext,
        requiredAgents: List<String>,
        errorReporter: DrmErrorReporter,
        context: CoroutineContext
    ) : super(locator, requiredAgents) {
        this.errorReporter = errorReporter
        this.coroutineContext = context
        SingleQAdapter.initialize()
        mediaDrmHelper = WidevineDeviceInfo()
        Log.logInfoFormat(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        agentName = StringDecoder.decode("")
    }

    override val securityLevel: Int
        get() {
            val context = clientContext.getContext()
            if (DeviceTypeUtil.hasNoDisplay(context)) {
                return 7
            }

            // TV - always 5
            if (DeviceTypeUtil.isTelevision(context)) {
                return 5
            }

            if (DeviceTypeUtil.isFeatureSupported(context)) {
                return 6
            }

            if (DeviceTypeUtil.isDeskModeDevice(context)) {
                return 8
            }

            // Tablets / phones
            return if (DeviceTypeUtil.isTablet(context)) {
                3
            } else 2
        }

    override fun doInit() {

        // Cache Widevine support level
        widevineAvailable = PreferenceStore2.readBoolean(
            this.context,
            StringDecoder.decode("")
        )
        Log.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + widevineAvailable)

        supported = widevineAvailable

        PreferenceStore2.removeKey(this.context, StringDecoder.decode(""))
        // Get device id
        launch { runStatusSync() }
    }

    override fun release() {}

    //region ESN management
    /**
     * Obtain a device id and deviceAuth data
     */
    fun createDrmSession(): StatusCodeError2 {
        return try {
            val timeStart = SystemClock.elapsedRealtime()
            session = TokenProvider(
                clientContext.getContext(),
                securityLevel,
                mediaDrmHelper
            )
                .buildSession()
            val elapsed = SystemClock.elapsedRealtime() - timeStart
            Log.logVerboseFormat(StringDecoder.decode(""), StringDecoder.decode(""), elapsed)
            StatusConstants.OK
        } catch (error: MediaDrm.MediaDrmStateException) {
            Log.logErrorFormatWithThrowable(
                StringDecoder.decode(""),
                error,
                StringDecoder.decode("")
            )
            (errorReporter as DrmErrorReporter).reportError(
                StatusCode.DRM_ILLEGAL_STATE,
                error
            )
            StatusConstants.DRM_BAD_STATE
        } catch (error: Throwable) {
            (errorReporter as DrmErrorReporter).reportError(
                StatusCode.DRM_UNKNOWN_ERROR,
                error
            )
            StatusConstants.SESSION_CREATION_FAILED
        }
    }

    fun checkCryptoSupportLevel(): StatusCodeError2 {
        return try {
            val timeStart = SystemClock.elapsedRealtime()
            mediaDrmHelper.queryDeviceProperties()
            val elapsed = SystemClock.elapsedRealtime() - timeStart
            Log.logVerboseFormat(StringDecoder.decode(""), StringDecoder.decode(""), elapsed)
            StatusConstants.OK
        } catch (exception: UnsupportedSchemeException) {
            Log.logErrorFormatWithThrowable(
                StringDecoder.decode(""),
                exception,
                StringDecoder.decode("")
            )
            (errorReporter as DrmErrorReporter).reportError(
                StatusCode.DRM_UNSUPPORTED_SCHEME,
                exception
            )
            StatusConstants.UNSUPPORTED_SCHEME
        } catch (exception: WidevineNotSupportedException) {
            Log.logErrorFormat(StringDecoder.decode(""), StringDecoder.decode(""), exception)
            (errorReporter as DrmErrorReporter).reportError(
                StatusCode.WIDEVINE_NOT_SUPPORTED,
                null
            )
            StatusConstants.WIDEVINE_NOT_SUPPORTED
        } catch (exception: com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException) {
            Log.logErrorFormat(StringDecoder.decode(""), StringDecoder.decode(""), exception)
            (errorReporter as DrmErrorReporter).reportError(
                StatusCode.WIDEVINE_PLUGIN_BAD_STATE,
                null
            )
            StatusConstants.WIDEVINE_PLUGIN_BAD_STATE
        } catch (error: IllegalStateException) {
            Log.logErrorFormatWithThrowable(
                StringDecoder.decode(""),
                error,
                StringDecoder.decode("")
            )
            (errorReporter as DrmErrorReporter).reportError(
                StatusCode.DRM_ILLEGAL_STATE,
                error
            )
            StatusConstants.DRM_BAD_STATE
        } catch (error: Throwable) {
            Log.logErrorFormatWithThrowable(
                StringDecoder.decode(""),
                error,
                StringDecoder.decode("")
            )
            (errorReporter as DrmErrorReporter).reportError(
                StatusCode.DRM_UNKNOWN_ERROR,
                error
            )
            StatusConstants.PROPERTY_CHECK_FAILED
        }
    }

    /**
     * Initializes DRM and suspends until the device information callback
     * reports a result.
     *
     * @return the result handed to the callback, or an error status
     */
    suspend fun fetchDeviceIdInfo(): Any? = suspendCoroutine { cont ->
        try {
            Log.logVerbose(StringDecoder.decode(""), StringDecoder.decode(""))
            val start = System.currentTimeMillis()
            clientContext.getContext()
            DrmManager.initialize(
                (locator as AgentRegistry).store,
                this,
                errorReporter,
                DeviceStatusCallback(start, cont, this)
            )
        } catch (exception: UnsupportedSchemeException) {
            Log.logErrorFormatWithThrowable(
                StringDecoder.decode(""),
                exception,
                StringDecoder.decode("")
            )
            val status: StatusCodeError2 = StatusConstants.DEVICE_INFO_UNSUPPORTED_SCHEME
            logError(status, StringDecoder.decode(""), exception)
            cont.resume(status)
        }
    }

    /**
     * Reads the stored device id.
     */
    suspend fun loadDeviceId() {
        Log.logVerbose(StringDecoder.decode(""), StringDecoder.decode(""))
        val usedErrorReporter: Boolean?

        val time5sec: Long = 5000L
        usedErrorReporter = withTimeoutOrNull(time5sec, ItemData(this, null))
        Log.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + (usedErrorReporter == true))
        // Read device Id from the store
        val start = System.currentTimeMillis()
        deviceId = suspendCoroutine { cont ->
            val callback = DeviceIdStoreCallback(
                start,
                this,
                cont
            )
            storeApi.readDeviceIdStore(DeviceIdStoreListener(callback))
        }
    }

    override fun setDeviceId(id: String) {
        Log.logDebug(
            StringDecoder.decode(""),
            StringDecoder.decode("") + deviceId + StringDecoder.decode("") + id
        )

        this.deviceId = id
        PackageState.cachedDeviceId = null

        storeApi.writeDeviceIdStore(
            NgpStoreApi.NgpDeviceIdStoreBlob().apply {
                deviceIdToken = id
                creationTimeInMs = System.currentTimeMillis()
                writer = context.getPackageName()
            }
        )
    }

    override fun saveSsoToken(token: String) {
        val appComponent = (locator as AgentRegistry).findAgent(AppComponent::class.java)
        if (appComponent != null) {
            val accountInfo: AccountInfo? =
                ((appComponent as DependencyGraph).configStore.value as ConfigStore).getConfig().getAccountInfo()
            if (accountInfo != null && accountInfo.isSsoTokenCacheDisabled() == true) {
                Log.logDebug(StringDecoder.decode(""), packageName + StringDecoder.decode(""))
                return
            }
        }
        if (deviceId == null) {
            Log.logInfo(StringDecoder.decode(""), StringDecoder.decode(""))
            val message = StringDecoder.decode("")
            Log.logErrorFormat(StringDecoder.decode(""), StringDecoder.decode(""), message)
            CrashReporter.reportException(Throwable(message))
            return
        }
        Log.logDebug(StringDecoder.decode(""), StringDecoder.decode(""))
        storeApi.writeSsoStore(
            NgpStoreApi.NgpSsoStoreBlob().apply {
                creationTimeInMs = System.currentTimeMillis()
                ssoToken = token
                writer = context.getPackageName()
            }
        )
    }
    // endregion

    /**
     * Report crypto related error.
     * @param status status
     * @param details details
     * @param e exception
     */
    fun logError(status: Status, details: String?, e: Throwable?) {
        val errorDetails = ErrorDetails(
            status.getStatusCode().name,
            status.getStatusCode().value.toString(),
            false,
            Log.getStackTraceText(e),
            arrayOf<String?>(details)
        )
        Logger.logEvent(ErrorOccurred(null, ErrorType.drm, errorDetails, null))
    }

    //region DeviceId accessors
    override val currentDeviceId: String?
        get() = deviceId

    override val isSupported: Boolean
        get() = supported

    override fun getSession(): SessionToken {
        return session
    }

    companion object {
        @JvmStatic
        suspend fun ensureInitialized(agent: WidevineDeviceAuthAgent): StatusCodeError2? {
            // Force device Id fetch if needed
            if (agent.deviceId == null) {
                val appComponent = (agent.locator as AgentRegistry).findAgent(AppComponent::class.java)
                val accountInfo: AccountInfo? = appComponent?.let {
                    ((it as DependencyGraph).configStore.value as ConfigStore).getConfig().getAccountInfo()
                }
                if (accountInfo?.isDeviceIdFetchDisabled() != true) {
                    Log.logDebug(StringDecoder.decode(""), agent.packageName + StringDecoder.decode(""))
                    agent.loadDeviceId()
                }
            }
            return agent.createDrmSession()
        }

        @JvmStatic
        fun getStoreApi(agent: WidevineDeviceAuthAgent): NgpStoreApi {
            return (agent.locator as AgentRegistry)
                .storeApi
        }
    }
    //endregion
}
