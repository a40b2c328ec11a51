package app.autohandle

import android.content.Context
import app.controller.GameSessionAgent
import app.controller.ProfileRef
import app.deviceid.FlagsReadCallback
import app.graphql.GraphqlFetcher
import app.graphql.HandleStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ContentData
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PlayerAutoHandle(
    val appContext: Context,
) : AutoHandleAgent {


    internal lateinit var userAgent: UserAgent

    private lateinit var profile: ProfileRef

    private var listener: ProfileChangeObserver? = null

    private lateinit var handleStore: StoredList

    var profileFlags: MutableList<NgpStoreApi.ProfileFeatureFlags> = mutableListOf()
    internal val mutex = Mutex()

    override suspend fun usePrefetchedSuggestedHandle(): HandleStatus {


        val preferenceNames = listOf(StoredList.decrypt(""), StoredList.decrypt(""))

        var jsonHandles: String? = null

        // Take the first prefetched handle and clear its slot
        for (preferenceName in preferenceNames) {
            jsonHandles =
                PreferenceStore2.getString(this.appContext, preferenceName, null)
            if (jsonHandles != null) {
                PreferenceStore2.putString(this.appContext, preferenceName, null)
                break
            }
        }

        if (jsonHandles != null) {

            this.storeHandle(personal_handle = jsonHandles)
            return HandleStatus(FetchStatus.SUCCESS, jsonHandles, 0)
        }

        return suspendCoroutine { continuation ->

            Log.logDebug(StoredList.decrypt(""), StoredList.decrypt(""))

            val nodataforfetch = UUID.randomUUID().toString()

            val graphqlFetcher = GraphqlFetcher(userAgent, false, nodataforfetch)

            CoroutineScope(Dispatchers.IO).launch(LoggingExceptionHandler(CoroutineExceptionHandler.Key)) {
                val result = graphqlFetcher.fetchResult()
                reportFetchResult(this@PlayerAutoHandle, result, false, nodataforfetch)
                continuation.resume(result)
            }
        }
    }

    override suspend fun fetchSuggestedHandle(): HandleStatus = suspendCoroutine { continuation ->

        Log.logDebug(StoredList.decrypt(""), StoredList.decrypt(""))

        val nodataforfetch = UUID.randomUUID().toString()

        val graphqlFetcher = GraphqlFetcher(userAgent, false, nodataforfetch)

        CoroutineScope(Dispatchers.IO).launch(LoggingExceptionHandler(CoroutineExceptionHandler.Key)) {
            val result = graphqlFetcher.fetchResult()
            reportFetchResult(this@PlayerAutoHandle, result, false, nodataforfetch)
            continuation.resume(result)
        }
    }

    fun countStoredHandles(): Int {

        return listOf(StoredList.decrypt(""), StoredList.decrypt("")).count { str ->
            PreferenceStore2.getString(this.appContext, str, null) != null
        }
    }

    // Puts the handle into the first free prefetch slot
    fun savePrefetchedHandle(handle: String) {

        for (str in listOf(StoredList.decrypt(""), StoredList.decrypt(""))) {
            if (PreferenceStore2.getString(this.appContext, str, null) == null) {
                PreferenceStore2.putString(this.appContext, str, handle)
                return
            }
        }

        Log.logDebug(StoredList.decrypt(""), StoredList.decrypt(""))
    }

    // Prefetches handles only when a profile still has to pick one (or profiles are unknown)
    private fun prefetchHandles(agent: UserAgent, source: String) {

        val allProfiles = agent.getAllProfiles()

        if (allProfiles != null) {

            var handleRequired = false

            for (userProfile in allProfiles) {
                if (!userProfile.isKidsProfile() && userProfile.getFullHandle() == null) {
                    val handleConfiguration = userProfile.getHandleConfiguration()
                    if (handleConfiguration != null && handleConfiguration.isHandleRequired) {
                        handleRequired = true
                        break
                    }
                }
            }

            if (!handleRequired) {
                Log.logDebug(StoredList.decrypt(""), StoredList.decrypt(""))
                return
            }
        }

        CoroutineScope(Dispatchers.IO).launch(LoggingExceptionHandler(CoroutineExceptionHandler.Key)) {
            mutex.withLock {
                val result = GraphqlFetcher(agent, true, source).fetchResult()
                reportFetchResult(this@PlayerAutoHandle, result, true, source)
                result.handle?.let { savePrefetchedHandle(it) }
            }
        }
    }

    suspend fun start(userAgent: UserAgent, profile: ProfileRef) {

        this.userAgent = userAgent

        this.profile = profile

        val currentProfileGuid = userAgent.currentProfileGuid

        if (currentProfileGuid != null) {
            this.updateToolTipFlag(currentProfileGuid, false)
        }

        handleStore = StoredList(this.appContext, profile)

        if (userAgent.isUserLoggedIn()) {
            prefetchHandles(userAgent, StoredList.decrypt(""))
        }

        if (this.listener == null) {

            val message = StringBuilder(StoredList.decrypt("")).append(userAgent.isUserLoggedIn()).toString()

            Log.logDebug(StoredList.decrypt(""), message)

            val observer = ProfileChangeObserver(this, userAgent)

            userAgent.addListener(observer)

            this.listener = observer
        } else {
            Log.logDebug(StoredList.decrypt(""), StoredList.decrypt(""))
        }

        loadFeatureFlags()
    }

    // Generates the handles that the profiles without one still need
    suspend fun autoGenerateMissingHandles(userAgent: UserAgent, profileKind: String) {
        ProfileCreationTask(this, userAgent, profileKind).run()
    }

    fun loadFeatureFlags() {

        val callback = FeatureFlagsReceiver(this)

        val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()

        var ngpStoreApi: NgpStoreApi? = null
        if (netflixPlatform != null) {
            val netflixPlatformBridge = netflixPlatform.services
            if (netflixPlatformBridge != null) {
                ngpStoreApi = netflixPlatformBridge.storeApi
            }
        }

        if (ngpStoreApi != null) {
            ngpStoreApi.readFeatureFlagsStore(FlagsReadCallback(callback))
        }
    }

    override fun suggestHandleTooltipShown() {

        Log.logDebug(StoredList.decrypt(""), StoredList.decrypt(""))

        val profileGuid = userAgent.currentProfileGuid

        if (profileGuid != null) {

            this.updateToolTipFlag(profileGuid, true)

            val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()

            var ngpStoreApi: NgpStoreApi? = null
            if (netflixPlatform != null) {
                val netflixPlatformBridge = netflixPlatform.services
                if (netflixPlatformBridge != null) {
                    ngpStoreApi = netflixPlatformBridge.storeApi
                }
            }

            if (ngpStoreApi != null) {

                val featureFlagsList = this.profileFlags

                val flag = StringBuilder(StoredList.decrypt("")).append(featureFlagsList).toString()

                Log.logDebug(StoredList.decrypt(""), flag)

                val creationTimeInMs = System.currentTimeMillis()

                val autoHandleToolTipShown = this.appContext.packageName

                val featureFlagsBlob = NgpStoreApi.FeatureFlagsBlob()

                featureFlagsBlob.creationTimeInMs = creationTimeInMs

                featureFlagsBlob.flags = featureFlagsList

                featureFlagsBlob.writer = autoHandleToolTipShown

                ngpStoreApi.writeFeatureFlagsStore(featureFlagsBlob)
            }
        }

    }

    override fun onStatus(status: Result) {

        if (status.status === SaveStatus.SUCCESS) {
            val logger = Logger

            val handle = status.playerHandle?.handle ?: StoredList.decrypt("")

            val array = this.handleStore.items.toTypedArray()

            val profileId = (profile as ProfileRef).profileId()

            logger.logEvent(
                SavePlayerHandleEnd(
                    handle,
                    array,
                    null,
                    false,
                    0L,
                    null,
                    null,
                    null,
                    profileId
                )
            )

            val g = this.handleStore

            g.items.clear()

            PreferenceStore2.putString(g.context, StoredList.decrypt(""), null)

        } else {
            val logger2 = Logger

            val error = ErrorType.identity

            val nfServExceptionOrNull = status.alertFields.toString()

            val status_c_name_toString = status.status.name

            val profileId = (profile as ProfileRef).profileId()

            logger2.logEvent(SavePlayerHandleError(
                0L,
                null,
                null,
                error,
                ErrorDetails(nfServExceptionOrNull, status_c_name_toString, false, StoredList.decrypt(""),
                    arrayOf<String>()
                ), profileId))
        }
    }


    internal fun storeHandle(personal_handle: String) {

        val list = this.handleStore

        if (!personal_handle.isBlank()) {

            list.items.add(personal_handle)

            val listString = ContentData.gson.toJson(list.items)

            val context = list.context

            PreferenceStore2.putString(context, StoredList.decrypt(""), listString)

            val message = StringBuilder(StoredList.decrypt("")).append(listString).toString()

            Log.logDebug(StoredList.decrypt(""), message)
        }

        val profileId = (this.profile as ProfileRef).profileId()

        Logger.logEvent(ServePlayerAutoGenHandle(personal_handle, profileId))
    }

    fun updateToolTipFlag(profileGuid: String, tooltipShown: Boolean) {

        var featureFlags = this.profileFlags.firstOrNull { it.profileGuid == profileGuid }

        if (featureFlags == null) {

            featureFlags = NgpStoreApi.ProfileFeatureFlags()

            featureFlags.profileGuid = profileGuid

            featureFlags.autoHandleToolTipShown = false

            this.profileFlags.add(featureFlags)
        }

        if (tooltipShown) {
            featureFlags.autoHandleToolTipShown = true
        }

        val featureFlagList = this.profileFlags

        val flag = StringBuilder(StoredList.decrypt("")).append(featureFlagList).toString()

        Log.logDebug(StoredList.decrypt(""), flag)
    }


    companion object {

        fun reportFetchResult(
            agent: PlayerAutoHandle,
            result: HandleStatus,
            isFetchError: Boolean,
            requestedProfilelookupId: String
        ) {

            when (result.status) {
                FetchStatus.SUCCESS -> {

                    if (result.handle != null) {

                        val logger = Logger
                        val array = arrayOf(result.handle)

                        val profileId = (agent.profile as ProfileRef).profileId()

                        val event = FetchPlayerAutoGenHandlesEnd(
                            array,
                            isFetchError,
                            null,
                            false,
                            0L,
                            null,
                            null,
                            requestedProfilelookupId,
                            profileId
                        )

                        logger.logEvent(event)
                    }

                    val handle = result.handle

                    if (!isFetchError && handle != null) {

                        agent.storeHandle(personal_handle = handle)
                    }
                }

                else -> {
                    Logger.logEvent(FetchPlayerAutoGenHandlesError(0L, null, requestedProfilelookupId,
                        ErrorType.identity,
                        ErrorDetails(result.errorDescription,
                            result.status.name,
                            false,
                            StoredList.decrypt(""),
                            arrayOf<String>()
                        ),
                        (agent.profile as ProfileRef).profileId()))
                }
            }
        }

    }
}
