/*
 * Drives a settings menu: it loads the current and other profiles, version and device-id info, an
 * achievement count and a page of game sections, and turns menu taps into one-shot navigation
 * events. Callback-based repository calls and coroutines in viewModelScope feed LiveData (via
 * postValue, so any thread may publish) and StateFlows. The game page comes from fetchGamePage
 * through buildNewGamePageState. Paging one section goes from fetchMoreGamesForSection to
 * updateTargetGameSectionStateToLoading, then to updateTargetGameSectionStatesFromResponse, which
 * appends games. onCleared hands cleanup to the menu repository.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GamePage
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import app.status.StatusConstants
import logging.LogTagBase
import status.AuthStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.NoWhenBranchMatchedException
import navigation.OpenDetailsResult
import navigation.OpenStoreResult
import mapper.GameSectionFactory

/**
 * The page and section mapping runs on dataProcessingDispatcher, which defaults to
 * Dispatchers.Default and can be replaced through the constructor.
 */
class MenuSettingsViewModel(
  private val menuRepository: MenuRepository,
  private val achievementsRepo: AchievementsRepo,
  private val discoveryRepo: DiscoveryRepo,
  private val discoveryCl: DiscoveryCl,
  private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel(), GamePageViewModel {
  private val mutableCurrentProfile = MutableStateFlow<UserProfile?>(null)

  val currentProfileState: StateFlow<UserProfile?> = mutableCurrentProfile.asStateFlow()

  /**
   * The setter mirrors every assignment into mutableCurrentProfile, so currentProfileState always
   * matches this property; StateFlow skips re-emitting a value equal to the current one.
   */
  var currentProfile: UserProfile? = null
    set(value) {
      field = value
      mutableCurrentProfile.value = value
    }

  /**
   * Holds only non-kids profiles, because fetchProfilesList filters before posting.
   */
  private val mutableProfiles = MutableLiveData<List<UserProfile>>()
  val profiles: LiveData<List<UserProfile>>
    get() = mutableProfiles

  /**
   * Can be posted twice per fetchAboutGameInfo call: first with an empty esn, then with the value
   * from the repository callback.
   */
  private val mutableAboutGame = MutableLiveData<MenuAboutGame>()
  val aboutGame: LiveData<MenuAboutGame>
    get() = mutableAboutGame

  private val mutableAchievementCount = MutableLiveData<AchievementCount>()
  val achievementCount: LiveData<AchievementCount>
    get() = mutableAchievementCount

  /**
   * Starts as a default GamePageState until fetchGamePage replaces it.
   */
  private val mutableGamePageState = MutableStateFlow(GamePageState())
  override val gamePageState: StateFlow<GamePageState> = mutableGamePageState.asStateFlow()

  /**
   * Carries one-shot navigation and dialog requests; every value posted here is an Event subclass.
   */
  val navigateTo = SingleLiveEvent<Event>()

  /**
   * A fresh session id is logged with the game's tracking info and passed on in the event, so the
   * opened screen can link to this selection.
   */
  override fun onGameClicked(game: GraphQLGame) {
    discoveryCl.logSelectCommand(game.trackingInfo)
    val sharedMetadataUuid = discoveryCl.newSessionId()
    discoveryCl.logSharedMetadata(
      sharedMetadataUuid,
      game.trackingInfo,
    )

    // If any link in the artwork chain is null, this falls back to OpenDetailsResult. For example,
    // a game with no artwork opens details, and one with a store package name opens the store.
    val openStoreAction =
      game.artwork?.onPinotNavigateToAppStoreAction?.packageName?.let { OpenStoreResult(it) }
        ?: OpenDetailsResult
    // The safe cast leaves universalDeeplink null whenever images is not a String.
    val event =
      when (openStoreAction) {
        is OpenStoreResult ->
          Event.OpenGameOrInPlayStore(
            openStoreAction.packageName,
            sharedMetadataUuid,
            game.images as? String,
          )
        else ->
          Event.OpenGameDetails(
            game.score,
            sharedMetadataUuid,
            game.slug,
          )
      }
    navigateTo.postValue(event)
  }

  override fun onGameImpression(trackingInfo: GameTrackingInfo) {
    discoveryCl.logPresented(trackingInfo)
  }

  private fun postAboutGame(
    ngpVersion: String,
    appVersion: String,
    appBuildVersion: String?,
    esn: String,
  ) {
    mutableAboutGame.postValue(
      MenuAboutGame(
        esn = esn,
        sdkVersion = ngpVersion,
        gameVersion = appVersion,
        gameBuildVersion = appBuildVersion
      )
    )
  }

  /**
   * Failure is logged and gives an ERROR page. Success needs a page name from the poster tracking
   * fragment and a non-null edge list; otherwise the error is logged and the page is ERROR. An
   * empty edge list gives an IDLE page with no sections. Any other result type throws.
   */
  internal suspend fun buildNewGamePageState(result: DiscoveryPageResult): GamePageState {
    return if (result is DiscoveryPageResult.PageFailure) {
      discoveryCl.logWarning(
        "${MenuSettingsViewModelFactory.bJz("")}${result.status}${MenuSettingsViewModelFactory.bJz("")}${result.errorMessage}"
      )
      GamePageState(pageLoadingState = LoadingState.ERROR)
    } else if (result is DiscoveryPageResult.PageSuccess) {
      withContext(dataProcessingDispatcher) {
        val gamePage = result.page.poster?.pinotGamesSdkPageTrackingInfoFragment?.name?.let { GamePage(it) }
        if (gamePage != null) {
          val sections =
            result.page
              .trailer
              ?.edges
              ?.mapIndexed { index, edge ->
                edge.node?.pinotCarouselSectionFragment?.let {
                  GameSectionFactory.create(
                    gamePage.pageName,
                    edge.cursor,
                    it,
                    index,
                  )
                }
              }
              ?.filterNotNull()
          // All sections start IDLE because their first batch of games arrived with the page.
          if (sections != null) {
            GamePageState(
              data = gamePage,
              pageLoadingState = LoadingState.IDLE,
              gameSectionsStates = sections.map {
                GameSectionState(
                  data = it,
                  sectionLoadingState = LoadingState.IDLE
                )
              },
            )
          } else {
            discoveryCl.logError(MenuSettingsViewModelFactory.bJz(""))
            GamePageState(pageLoadingState = LoadingState.ERROR)
          }
        } else {
          discoveryCl.logError(MenuSettingsViewModelFactory.bJz(""))
          GamePageState(pageLoadingState = LoadingState.ERROR)
        }
      }
    } else {
      throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Versions are posted at once with an empty esn, so they show before the asynchronous esn
   * callback replaces the record through postAboutGame.
   */
  fun fetchAboutGameInfo(context: Context) {
    val ngpVersion = menuRepository.getNgpUserVersion()
    val appVersion = menuRepository.getGameAppVersion(context)
    val appBuildVersion = menuRepository.getGameAppBuildVersion(context)
    mutableAboutGame.postValue(MenuAboutGame("", ngpVersion, appVersion, appBuildVersion))
    menuRepository.getEsn { esn -> postAboutGame(ngpVersion, appVersion, appBuildVersion, esn) }
  }

  /**
   * Collects for the lifetime of viewModelScope. Failures are only logged, and each success
   * overwrites the count. Calling this again starts another collector.
   */
  fun fetchAchievementCount() {
    viewModelScope.launch {
      achievementsRepo.getAchievementCount().collect {
        when (it) {
          is AchievementCountResult.CountFailure ->
            discoveryCl.logWarning("${it.status}, ${it.errorMessage}")
          is AchievementCountResult.CountSuccess -> mutableAchievementCount.postValue(it.count)
        }
      }
    }
  }

  /**
   * onToken runs only when the status is TOKEN_RECEIVED and the token is non-blank; every other
   * outcome calls onFailure. Both run inside viewModelScope.
   */
  fun fetchAutoLoginTokenAndOpenUrlInApp(
    onToken: (token: String) -> Unit,
    onFailure: () -> Unit
  ) {
    viewModelScope.launch {
      val authToken = menuRepository.createAutoLoginToken()
      val token = authToken.token
      if (authToken.status == AuthStatus.TOKEN_RECEIVED && !token.isNullOrBlank()) {
        onToken(token)
      } else {
        onFailure()
      }
    }
  }

  /**
   * Presented impressions are cleared and the state is reset to LOADING before the request,
   * dropping old sections, so impressions for the new page are logged afresh.
   */
  override fun fetchGamePage() {
    discoveryCl.clearPresented()
    mutableGamePageState.update {
      GamePageState(pageLoadingState = LoadingState.LOADING)
    }
    viewModelScope.launch {
      discoveryRepo
        .loadAll()
        .let { page -> mutableGamePageState.update { buildNewGamePageState(page) } }
    }
  }

  /**
   * Destructuring is positional, so it depends on the order of FetchMoreGamesBySectionParams'
   * components. sectionId is both the lookup name and the key used to find the section in the
   * state.
   */
  override fun fetchMoreGamesForSection(fetchParams: FetchMoreGamesBySectionParams) {
    val (pageId, sectionId, sectionIndex, endCursor) = fetchParams
    mutableGamePageState.update {
      it.copy(
        gameSectionsStates =
          updateTargetGameSectionStateToLoading(
            it.gameSectionsStates,
            sectionId,
          ),
      )
    }
    viewModelScope.launch {
      val newSection = discoveryRepo.findByNames(sectionId, endCursor)
      // The state is read again when the response arrives rather than captured before launch, so
      // changes made meanwhile to other sections are kept.
      mutableGamePageState.update { oldState ->
        oldState.copy(
          gameSectionsStates =
            updateTargetGameSectionStatesFromResponse(
              newSection,
              oldState.gameSectionsStates,
              sectionId,
              sectionIndex,
              pageId,
            ),
        )
      }
    }
  }

  // Appends the newly loaded games to the target section, or marks that section as failed.
  private suspend fun updateTargetGameSectionStatesFromResponse(
    sectionResult: DiscoverySectionResult,
    gameSectionsStates: List<GameSectionState>,
    sectionId: String,
    sectionIndex: Int,
    pageId: String,
  ): List<GameSectionState> =
    if (sectionResult is DiscoverySectionResult.SectionFailure) {
      // Only the section whose sectionId matches is set to ERROR; its existing games stay.
      discoveryCl.logWarning(
        "${MenuSettingsViewModelFactory.bJz("")}${sectionResult.status}${MenuSettingsViewModelFactory.bJz("")}${sectionResult.errorMessage}"
      )
      gameSectionsStates.map {
        if (it.data.sectionId == sectionId) {
          it.copy(sectionLoadingState = LoadingState.ERROR)
        } else {
          it
        }
      }
    } else if (sectionResult is DiscoverySectionResult.SectionSuccess) {
      withContext(dataProcessingDispatcher) {
        val additionalSection: GameSection =
          GameSectionFactory.create(
            pageId,
            sectionId,
            sectionResult.section,
            sectionIndex,
          )
        // An empty next batch is treated as an error, so the section shows ERROR rather than an
        // IDLE section with nothing appended.
        if (additionalSection.games.isEmpty()) {
          discoveryCl.logError(MenuSettingsViewModelFactory.bJz(""))
          gameSectionsStates.map {
            if (it.data.sectionId == sectionId) {
              it.copy(sectionLoadingState = LoadingState.ERROR)
            } else {
              it
            }
          }
        } else {
          // Identity, banner, subtitle and rank come from the existing section, and title and
          // featured come from the new batch. For example, 10 existing games plus 5 fetched gives
          // 15 in their original order, followed by the new ones.
          gameSectionsStates.map {
            if (it.data.sectionId == sectionId) {
              val oldDataSection = it.data
              val newGameList = oldDataSection.games.toMutableList()
              newGameList.addAll(additionalSection.games)
              it.copy(
                data =
                  GameSection(
                    sectionId = oldDataSection.sectionId,
                    banner = oldDataSection.banner,
                    subtitle = oldDataSection.subtitle,
                    games = newGameList,
                    rank = oldDataSection.rank,
                    featured = additionalSection.featured,
                    title = additionalSection.title,
                  ),
                sectionLoadingState = LoadingState.IDLE,
              )
            } else {
              it
            }
          }
        }
      }
    } else {
      throw NoWhenBranchMatchedException()
    }

  /**
   * A CLOSE_MENU status only requests closing and leaves the profile and list untouched. Otherwise
   * currentProfile is set, which also updates currentProfileState, and kids profiles are removed,
   * so [adult, kids] posts [adult].
   */
  fun fetchProfilesList() {
    menuRepository.getProfilesList { status, profiles, profile ->
      if (StatusConstants.CLOSE_MENU == status) {
        navigateTo.postValue(Event.Close)
      } else {
        currentProfile = profile

        mutableProfiles.postValue(profiles.filter { profilesList -> !profilesList.isKidsProfile })
      }
    }
  }

  /**
   * Success closes the menu; failure posts an error event carrying the status and the optional
   * message.
   */
  fun logout() {
    menuRepository.logout { status, message ->
      if (status.isSucceeded()) {
        navigateTo.postValue(Event.Close)
      } else {
        navigateTo.postValue(Event.ShowLogoutError(status, message))
      }
    }
  }

  fun onAchievements() {
    navigateTo.postValue(Event.OpenAchievements)
  }

  /**
   * The repository's clear is called after the base cleanup, which cancels viewModelScope.
   */
  override fun onCleared() {
    super.onCleared()
    menuRepository.clear()
  }

  /**
   * The selection is logged before the menu is asked to close.
   */
  fun onContinueToPlay(appView: AppView, command: CommandValue) {
    discoveryCl.logSelection(appView, command)
    navigateTo.postValue(Event.Close)
  }

  fun openAccountSetting() {
    navigateTo.postValue(Event.OpenAccountSetting)
  }

  fun openCommunityGuidelines() {
    navigateTo.postValue(Event.OpenCommunityGuidelines)
  }

  fun openGameHandle() {
    navigateTo.postValue(Event.OpenGameHandle)
  }

  fun openHelp() {
    navigateTo.postValue(Event.OpenHelp)
  }

  fun openProfileSelector() {
    navigateTo.postValue(Event.OpenProfileSelector)
  }

  fun openSignOut() {
    navigateTo.postValue(Event.SignOut)
  }

  /**
   * Same as refreshProfilesListAsync, but also posts Loading after the refresh request is issued.
   */
  fun refreshProfilesList() {
    menuRepository.refreshProfiles { status ->
      if (status.isSucceeded()) {
        fetchProfilesList()
      } else {
        navigateTo.postValue(Event.ShowRefreshProfilesError)
      }
    }
    navigateTo.postValue(Event.Loading)
  }

  /**
   * A successful refresh reloads the list through fetchProfilesList; a failure posts an error
   * event, and no Loading event is sent.
   */
  fun refreshProfilesListAsync() {
    menuRepository.refreshProfiles { status ->
      if (status.isSucceeded()) {
        fetchProfilesList()
      } else {
        navigateTo.postValue(Event.ShowRefreshProfilesError)
      }
    }
  }

  /**
   * Matches on sectionId even though the parameter is named as a cursor. Non-matching states are
   * returned unchanged, and if nothing matches the list is returned as is.
   */
  internal fun updateTargetGameSectionStateToLoading(
    sectionStates: List<GameSectionState>,
    targetSectionCursor: String,
  ) =
    sectionStates.map {
      val updatedState =
        if (it.data.sectionId == targetSectionCursor) {
          it.copy(sectionLoadingState = LoadingState.LOADING)
        } else {
          it
        }
      updatedState
    }

  /**
   * Sealed, so a when over Event must cover every subclass. The data classes carry payloads, and
   * the objects are payload-free singletons.
   */
  sealed class Event {
    data class ShowLogoutError(val status: Status, val message: String?) : Event()

    data class OpenGameDetails(
      val gameId: Int,
      val sharedMetadataUUID: String,
      val unifiedEntityId: String,
    ) : Event()

    data class OpenGameOrInPlayStore(
      val gamePackageName: String,
      val sharedMetadataUUID: String,
      val universalDeeplink: String?,
    ) : Event()

    object Close : Event()
    object Loading : Event()
    object OpenAccountSetting : Event()
    object OpenAchievements : Event()
    object OpenCommunityGuidelines : Event()
    object OpenGameHandle : Event()
    object OpenHelp : Event()
    object OpenProfileSelector : Event()
    object ShowRefreshProfilesError : Event()
    object SignOut : Event()
  }

  /**
   * The companion gives this class its log tag through LogTagBase.
   */
  companion object : LogTagBase(MenuSettingsViewModelFactory.bJz(""))
}
