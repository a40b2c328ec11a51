/*
 * Backs the games discovery landing screen by loading a page from DiscoveryRepo, paging more
 * sections and more items into it, and exposing the result as four StateFlows: view state,
 * internet state, current game and logo text. fetchGamePage replaces the view state wholesale,
 * while fetchMoreSection and fetchMoreGamesForSection derive the next state from whatever is
 * already held. The first page's leading single-item section sets the current game, and the page's
 * first global asset sets the logo text; both are also written to last-used-profile preferences so
 * the next ViewModel starts with them. Impressions and clicks are logged through DiscoveryCl or
 * Logger, and clicks then launch or deep-link a game through GdpLauncher.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.GdpLauncher
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.mediaclient.util.PreferenceStore2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogTagBase
import paging.PaginatedSection
import app.platform.AppContext
import app.stats.events.TrackingInfoJson

/**
 * ViewModel for the games discovery landing page.
 */
class DiscoveryViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {
    /**
     * Single source of page data and loading state; every fetch path writes here through update,
     * and onNetworkChange reads it to decide on retries and offline display.
     */
    private val discoveryViewStateFlow = MutableStateFlow(DiscoveryViewState())
    private val discoveryViewStateReadOnly = discoveryViewStateFlow.asStateFlow()

    /**
     * Starts ONLINE, so the UI shows no offline state until onNetworkChange has run at least once.
     */
    private val internetStateFlow = MutableStateFlow(InternetState.ONLINE)
    private val internetStateReadOnly = internetStateFlow.asStateFlow()

    /**
     * Seeded from the stored preference so a title from an earlier session shows before any fetch
     * succeeds; processPageData later overwrites it.
     */
    private val currentGameFlow = MutableStateFlow(
        CurrentGame(
            title = PreferenceStore2.getLastUsedProfilePreferenceString(
                AppContext.getApplication,
                DiscoveryMenuFragment.aLY(""),
                "",
            ),
        ),
    )

    private val currentGameReadOnly = currentGameFlow.asStateFlow()

    /**
     * Also seeded from preferences; fetchGamePage replaces it only when the response carries
     * non-blank asset text.
     */
    private val gamesLogoFlow =
        MutableStateFlow(
            PreferenceStore2.getLastUsedProfilePreferenceString(
                AppContext.getApplication,
                DiscoveryMenuFragment.aLY(""),
                "",
            ),
        )
    private val gamesLogoReadOnly = gamesLogoFlow.asStateFlow()

    /**
     * Loads the landing page from scratch; onNetworkChange also calls it to retry a failed or
     * never-started load.
     */
    fun fetchGamePage() {
        // Resets DiscoveryCl's presented tracking, so entities already seen count as presented
        // again after a reload.
        discoveryCl.clearPresented()
        // Builds a fresh state rather than copying, so any data already on screen is dropped while
        // loading.
        discoveryViewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.LOADING) }
        viewModelScope.launch {
            runCatching {
                discoveryRepo.getItemById(menuSettingType.getPath())
            }.onFailure { throwable ->
                discoveryCl.logError(DiscoveryMenuFragment.aLY("") + throwable)
                // A thrown exception also clears data, leaving ERROR with null data, which is the
                // state onNetworkChange retries.
                discoveryViewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
            }.onSuccess { pageAndPageLaneResponse ->
                val pageData = pageAndPageLaneResponse.pinotGamesSdkHomePage?.pinotSectionListPage?.let {
                    ServerElementPageData.PageData(it)
                }
                // A response that parses but lacks the section list page is treated like a
                // failure: logged and shown as ERROR.
                if (pageData == null) {
                    discoveryCl.logError(DiscoveryMenuFragment.aLY(""))
                    discoveryViewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                } else {
                    // processPageData runs inside the update lambda, so its current-game side
                    // effects happen before the new state is emitted.
                    discoveryViewStateFlow.update {
                        DiscoveryViewState(data = processPageData(pageData), pageLoadingState = LoadingState.IDLE)
                    }
                }

                // Runs whether or not page data was found above, so the logo can still change on
                // an ERROR result.
                val pageLane = pageAndPageLaneResponse.globalAssets?.firstOrNull()
                val pageLaneText = pageLane?.nullableValue?.value
                // Null or blank text is ignored, leaving both the stored preference and the
                // previous logo value in place.
                if (!pageLaneText.isNullOrBlank()) {
                    PreferenceStore2.setLastUsedProfilePreferenceString(
                        AppContext.application,
                        DiscoveryMenuFragment.aLY(""),
                        pageLaneText,
                    )
                    gamesLogoFlow.update { pageLaneText }
                }
            }
        }
    }


    /**
     * Returns its argument unchanged; its only job is the side effect of deriving the current game
     * from the first section.
     */
    private fun processPageData(pageData: ServerElementPageData.PageData): ServerElementPageData.PageData {
        // Only the first section is examined, and only when it is a SingleItemSectionData; with
        // any other first section, or no sections, the current game is left untouched.
        pageData.sections.firstOrNull()?.let { section ->
            if (section is ServerElementSectionData.SingleItemSectionData) {
                // When the nested title exists it is persisted right away through
                // storeCurrentGame, before the flow is updated.
                val gameName: String? = section.data.node?.content?.pinotUIEntity?.author?.primary?.onGame?.title?.let {
                    storeCurrentGame(it)
                    it
                }
                // The section is always stored, but a missing title keeps the previous title, e.g.
                // a stored "X" survives a response whose first section has no game title.
                currentGameFlow.update { currentGame ->
                    CurrentGame(gameName ?: currentGame.title, section)
                }
            }
        }
        return pageData
    }

    /**
     * Fetches the next page after the cursor of the pageData argument, but merges the result into
     * the data held in state at completion time, not into the argument.
     */
    fun fetchMoreSection(pageData: ServerElementPageData.PageData) {
        viewModelScope.launch {
            runCatching {
                // A missing connection or page info sends a null cursor to getPageByCursor rather
                // than skipping the request.
                val endCursorItemSection = pageData.data.connection
                val fullPageInfo = discoveryRepo.getPageByCursor(
                    menuSettingType.getPath(),
                    endCursorItemSection?.pageInfo?.endCursor,
                )
                // Throwing here routes a response without a section list page into onFailure, so
                // both failure kinds share one path.
                fullPageInfo.pinotGamesSdkHomePage?.pinotSectionListPage ?: throw ApolloException(DiscoveryMenuFragment.aLY(""))
            }.onFailure { throwable ->
                discoveryCl.logError(DiscoveryMenuFragment.aLY("") + throwable)
                // A failed page fetch keeps the existing data and only returns the loading state
                // to IDLE, so the visible page survives.
                discoveryViewStateFlow.update { it.copy(pageLoadingState = LoadingState.IDLE) }
            }.onSuccess { data ->
                discoveryViewStateFlow.update { state ->
                    DiscoveryViewState(
                        data = ServerElementPageData.PageData(data, state.data),
                        pageLoadingState = LoadingState.IDLE,
                    )
                }
            }
        }
    }

    /**
     * Loads more items for one section and swaps that section in place; only PaginatedSection
     * inputs trigger a request.
     */
    fun fetchMoreGamesForSection(sectionData: ServerElementSectionData) {
        when (sectionData) {
            is PaginatedSection -> {
                viewModelScope.launch {
                    runCatching {
                        // A null end cursor is sent as an empty string rather than skipping the
                        // call.
                        discoveryRepo.removeByName(sectionData.sectionId, sectionData.endCursor.orEmpty())
                    }.onFailure { throwable ->
                        discoveryCl.logError(DiscoveryMenuFragment.aLY("") + throwable)
                        // On failure the sections stay as they were and only the loading state
                        // returns to IDLE.
                        discoveryViewStateFlow.update { it.copy(pageLoadingState = LoadingState.IDLE) }
                    }.onSuccess { sectionResult ->
                        discoveryViewStateFlow.update { newState ->
                            DiscoveryViewState(
                                data = newState.data?.let { pageData ->
                                    val sectionPosition = sectionData.position
                                    // Only the element whose list index equals
                                    // sectionData.position is replaced; with 4 sections and
                                    // position 2 only the third changes, and a position outside
                                    // 0..3 changes none.
                                    val modifiedSections =
                                        pageData.sections.mapIndexed { index, section ->
                                            if (index == sectionPosition) {
                                                // Each section type reads its next cursor from a
                                                // different path in the result; entities are carried
                                                // over from the old section and data is replaced by
                                                // the result.
                                                when (section) {
                                                    is ServerElementSectionData.PrimarySectionData -> {
                                                        // For a primary section the next cursor comes from
                                                        // the result's item image connection.
                                                        val ongoingItems =
                                                            sectionResult.item?.image?.pinotEntityConnection?.info?.endCursor
                                                        section.copy(
                                                            data = sectionResult,
                                                            endCursor = ongoingItems,
                                                            entities = section.entities,
                                                        )
                                                    }

                                                    is ServerElementSectionData.SecondarySectionData -> {
                                                        // For a secondary section the next cursor comes from
                                                        // the result's connection secondary display.
                                                        val upcomingItems =
                                                            sectionResult.connection?.secondaryDisplay?.pinotEntityConnection?.info?.endCursor
                                                        section.copy(
                                                            data = sectionResult,
                                                            endCursor = upcomingItems,
                                                            entities = section.entities,
                                                        )
                                                    }

                                                    is ServerElementSectionData.TertiarySectionData -> {
                                                        // For a tertiary section the next cursor comes from
                                                        // the result's artist item connection.
                                                        val suggestedItems =
                                                            sectionResult.artist?.item?.pinotEntityConnection?.info?.endCursor
                                                        section.copy(
                                                            data = sectionResult,
                                                            endCursor = suggestedItems,
                                                            entities = section.entities,
                                                        )
                                                    }

                                                    else -> section
                                                }
                                            } else {
                                                // Sections at other indices pass through unchanged,
                                                // so list length and order are preserved.
                                                section
                                            }
                                        }
                                    // Keeps the page-level data of the current state and only
                                    // swaps in the rebuilt section list; if state data is null the
                                    // new state keeps null data.
                                    ServerElementPageData.PageData(pageData.data, modifiedSections)
                                },
                                pageLoadingState = LoadingState.IDLE,
                            )
                        }
                    }
                }
            }

            else -> DiscoveryViewState(
                pageLoadingState = LoadingState.IDLE,
            )
        }
    }

    /**
     * Call on each connectivity change; it both decides whether to retry the page load and sets
     * the internet state.
     */
    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            if (NetworkUtil.isNetworkAvailable(context)) {
                // Retries only when nothing has been requested yet or the last load ended in ERROR
                // with no data, so a page that is loading or already shown is not reloaded.
                if (discoveryViewStateReadOnly.value.pageLoadingState == LoadingState.INITIAL ||
                    (discoveryViewStateReadOnly.value.pageLoadingState == LoadingState.ERROR && discoveryViewStateReadOnly.value.data == null)
                ) {
                    // Retry only if nothing was loaded yet or loading failed without any data
                    fetchGamePage()
                }
                // Set after the retry is started, so observers may see ONLINE while the page is
                // still LOADING.
                internetStateFlow.update { InternetState.ONLINE }
            } else {
                // Losing the network only reports OFFLINE when there is no data to show; if a page
                // is already loaded the state stays ONLINE so cached content remains visible.
                internetStateFlow.update {
                    if (discoveryViewStateReadOnly.value.data == null) {
                        InternetState.OFFLINE
                    } else {
                        InternetState.ONLINE
                    }
                }
            }
        }
    }

    /**
     * Logs that an entity was shown; entities without tracking info log nothing.
     */
    fun onEntityImpression(entityData: ServerElementEntityData) {
        when (entityData) {
            is ServerElementEntityData.ElementEntityFirst -> {
                // The first entity type is logged through DiscoveryCl on dataProcessingDispatcher,
                // off the calling thread.
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo?.let { trackingInfo -> discoveryCl.logPresented(trackingInfo) }
                }
            }

            is ServerElementEntityData.ElementEntitySecond -> {
                // The second and third types log a Presented box-art event directly on the calling
                // thread through Logger.
                entityData.trackingInfo?.let { trackingInfo ->
                    Logger.INSTANCE.logEvent(Presented(AppView.boxArt, false, trackingInfo))
                }
            }

            is ServerElementEntityData.ElementEntityThird -> {
                entityData.trackingInfo?.let { trackingInfo ->
                    Logger.INSTANCE.logEvent(Presented(AppView.boxArt, false, trackingInfo))
                }
            }
        }
    }

    /**
     * Logs the click and opens the game; the action depends on the entity type and, for the first
     * type, on its secondary typename.
     */
    fun onEntityClicked(
        entityData: ServerElementEntityData,
        context: Context,
    ) {
        when (entityData) {
            is ServerElementEntityData.ElementEntityFirst -> {
                // One session id is shared by the click logs and the launch call so they can be
                // tied together.
                val sessionId = discoveryCl.newSessionId()
                val data = entityData.data
                val actionType = data.author?.secondary?.typename
                // Two known action typenames each map to a download entry-point key attached to
                // the tracking JSON; any other typename gets null.
                val downloadEntryPointUuid = when (actionType) {
                    DiscoveryMenuFragment.aLY("") -> {
                        DiscoveryMenuFragment.aLY("")
                    }

                    DiscoveryMenuFragment.aLY("") -> {
                        DiscoveryMenuFragment.aLY("")
                    }

                    else -> null
                }
                // Logging runs on dataProcessingDispatcher while the launch below runs on the
                // caller, so the launch can happen before the logs are written.
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo?.let { trackingInfo ->
                        val trackingInfoJson = TrackingInfoJson.toJsonWithKey(trackingInfo, downloadEntryPointUuid)
                        // If the tracking info cannot be turned into JSON, neither the click nor
                        // the select command is logged, but the launch still happens.
                        if (trackingInfoJson != null) {
                            discoveryCl.logClick(trackingInfoJson)
                            discoveryCl.logSelectCommand(sessionId, trackingInfoJson)
                        }
                    }
                }
                // Three known typenames choose between a deep link, a package launch and a game
                // launch; an unknown typename is logged as an error and then launched like the
                // third case.
                when (data.author?.secondary?.typename) {
                    DiscoveryMenuFragment.aLY("") -> {
                        data.author?.primary?.onGame?.let { content ->
                            GdpLauncher.openDeepLink(context, content.gameId, null, sessionId)
                        }
                    }

                    DiscoveryMenuFragment.aLY("") -> {
                        // Only proceeds when the action carries a package name; the unified entity
                        // id is passed as the tracking id and may be null.
                        data.author?.secondary?.anyAction?.packageRef?.packageName?.let { downloadUrl ->
                            val trackingId = data.author?.primary?.onGame?.unifiedEntityId
                            GdpLauncher.launchPackage(context, downloadUrl, sessionId, trackingId)
                        }
                    }

                    DiscoveryMenuFragment.aLY("") -> {
                        data.author?.primary?.onGame?.let { deepLinkPayload ->
                            GdpLauncher.launchGame(
                                context,
                                deepLinkPayload.gameId,
                                sessionId,
                                deepLinkPayload.unifiedEntityId,
                            )
                        }
                    }

                    else -> {
                        // Records the unexpected typename so unhandled actions show up in logs
                        // while still launching the game.
                        Log.logError(logTag, DiscoveryMenuFragment.aLY("") + data.author?.secondary?.typename)
                        data.author?.primary?.onGame?.let { deepLinkPayload ->
                            GdpLauncher.launchGame(
                                context,
                                deepLinkPayload.gameId,
                                sessionId,
                                deepLinkPayload.unifiedEntityId,
                            )
                        }
                    }
                }
            }

            is ServerElementEntityData.ElementEntitySecond -> {
                // The second and third types log only a select command with the raw tracking info,
                // no click, and then use the fallback deep link.
                val sessionId = discoveryCl.newSessionId()
                entityData.trackingInfo?.let { trackingInfo ->
                    Log.logError(logTag, DiscoveryMenuFragment.aLY(""))
                    discoveryCl.logSelectCommand(sessionId, trackingInfo)
                }
                val data = entityData.data
                // Without game data nothing is launched, though the select command may already
                // have been logged.
                data.author?.primary?.onGame?.let { deepLinkPayload ->
                    GdpLauncher.openDeepLinkFallback(
                        context,
                        deepLinkPayload.gameId,
                        sessionId,
                        deepLinkPayload.unifiedEntityId,
                    )
                }
            }

            is ServerElementEntityData.ElementEntityThird -> {
                // Same flow as the second type: fresh session id, select command if tracking info
                // exists, then fallback deep link.
                val sessionId = discoveryCl.newSessionId()
                entityData.trackingInfo?.let { trackingInfo ->
                    Log.logError(logTag, DiscoveryMenuFragment.aLY(""))
                    discoveryCl.logSelectCommand(sessionId, trackingInfo)
                }
                val data = entityData.data
                data.author?.primary?.onGame?.let { deepLinkPayload ->
                    GdpLauncher.openDeepLinkFallback(
                        context,
                        deepLinkPayload.gameId,
                        sessionId,
                        deepLinkPayload.unifiedEntityId,
                    )
                }
            }
        }
    }

    /**
     * Public read-only views of the private mutable flows; only this class writes to them.
     */
    val discoveryViewState: StateFlow<DiscoveryViewState> get() = discoveryViewStateReadOnly

    val internetState: StateFlow<InternetState> get() = internetStateReadOnly

    val currentGameState: StateFlow<CurrentGame> get() = currentGameReadOnly

    val gamesLogoState: StateFlow<String> get() = gamesLogoReadOnly

    public override fun onCleared() {
    }

    /**
     * Failures while writing the preference are logged and swallowed, so processPageData and the
     * page update continue.
     */
    private fun storeCurrentGame(gameName: String) {
        runCatching {
            PreferenceStore2.setLastUsedProfilePreferenceString(
                AppContext.application,
                DiscoveryMenuFragment.aLY(""),
                gameName,
            )
        }.onFailure { throwable ->
            Log.logError(logTag, DiscoveryMenuFragment.aLY("") + throwable)
        }
    }

    /**
     * The companion extends LogTagBase, which supplies the logTag used by the Log.logError calls
     * in this class.
     */
    companion object : LogTagBase(DiscoveryMenuFragment.aLY(""))
}
