/*
 * Shows the games discovery menu as a Compose screen inside a fragment. onCreateView gets two
 * activity-scoped view models and reads the MenuSettingType passed in through newInstance. It then
 * starts the profile, game-info, achievement and game-page loads and hooks MenuActionHandler to
 * the settings view model's events before returning a ComposeView. The composition picks a
 * landscape or portrait layout from the current configuration, then a home or profile-gate screen
 * from the setting type. Each screen gets a DiscoveryMenuFragmentEventHandlerImpl that sends UI
 * events back to the view models. The top-level decodeString fills the companion's string keys
 * using a character table that it builds the first time it runs.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import achievements.AchievementsRepoProvider
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R
import config.DiscoveryConfig
import app.image.ProvideImageRepository
import logging.LogTagBase
import theme.LocalInteractionState
import theme.getCurrentColor
import theme.resolveColor
import unnamed.AchievementsRepoFactory

/**
 * Both view model fields are assigned only in onCreateView. Any callback below that reaches them,
 * including willStartHandleCreationFlow through the action handler, must run after the view is
 * created, or it throws UninitializedPropertyAccessException.
 */
class DiscoveryMenuFragment : NetflixFragment(), MenuActivityCallbacks {
    /**
     * Scoped to the activity through ViewModelProvider, so other fragments of the same activity
     * share it and it outlives this fragment's view.
     */
    lateinit var menuSettingsViewModel: MenuSettingsViewModel
    lateinit var discoveryViewModel: DiscoveryViewModel
    private val achievementsRepo = AchievementsRepoProvider.create()
    /**
     * This repository goes to both view model factories, while achievementsRepo goes only to the
     * settings factory.
     */
    private val discoveryRepo = AchievementsRepoFactory.create()
    /**
     * The play session id is read once, when the fragment object is constructed.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())
    /**
     * Public so the event handler can read its continueToPlayPresented flag; the same instance is
     * passed to both view model factories.
     */
    val discoveryCl = DiscoveryClImpl()
    private var wasPaused = false
    /**
     * Deferred because requireActivity() throws before the fragment is attached; it is first read
     * inside the composition.
     */
    private val imageRepositoryLazy = lazy {
        ImageRepository.getInstance(requireActivity())
    }
    /**
     * Deferred because it needs menuSettingsViewModel, which exists only after onCreateView; once
     * built, it keeps the view model instance it first read.
     */
    private val actionHandlerLazy = lazy {
        MenuActionHandler(
            menuSettingsViewModel,
            requireActivity() as NetflixActivity
        )
    }

    /**
     * Reading the lazy value here builds the action handler, so calling this before onCreateView
     * fails on the unset view model.
     */
    override fun willStartHandleCreationFlow(): Boolean {
        return actionHandlerLazy.value.checkForceHandleCreation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A factory is used only when the activity holds no instance yet. After the fragment is
        // recreated, the view models keep the repositories and discoveryCl of the fragment that
        // first created them, not this one's.
        menuSettingsViewModel = ViewModelProvider(
            requireActivity(), MenuSettingsViewModelFactory(
                achievementsRepo,
                discoveryRepo,
                discoveryCl
            )
        ).get(MenuSettingsViewModel::class.java)

        // The typed getSerializable overload exists only from API 33. Older releases use the
        // untyped call with a safe cast, so a value of the wrong type becomes null. A missing
        // bundle, key or value falls back to DISCOVERY_HOME_POST_PLAY.
        val settingType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    argumentKey, MenuSettingType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (arguments?.getSerializable(argumentKey) as? MenuSettingType)
            } ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY

        // The factory sees settingType only when no DiscoveryViewModel exists in the activity, so
        // a later fragment with a different type reuses the view model built for the first one.
        discoveryViewModel = ViewModelProvider(
            requireActivity(),
            DiscoveryViewModelFactory(
                discoveryRepo,
                discoveryCl,
                settingType
            )
        ).get(DiscoveryViewModel::class.java)

        // Runs the same call that the onNetworkChange callback makes later, once at view creation.
        discoveryViewModel.onNetworkChange(requireContext())

        // Goes through the override below to menuSettingsViewModel, so it must come after the
        // assignment above.
        fetchProfilesList()

        menuSettingsViewModel.refreshProfilesListAsync()
        menuSettingsViewModel.fetchAboutGameInfo(requireContext())
        menuSettingsViewModel.fetchAchievementCount()
        // The page load starts only while the state is still INITIAL, so a recreated view sharing
        // the activity-scoped view model does not refetch a page that is already loading or
        // loaded.
        if (discoveryViewModel.discoveryViewState.value.pageLoadingState == LoadingState.INITIAL) {
            discoveryViewModel.fetchGamePage()
        }

        // Runs on every onCreateView and passes the no-op loading callbacks defined below.
        actionHandlerLazy.value.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            this::showLoadingScreen,
            this::hideLoadingScreen
        )

        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the fragment's view
        // lifecycle, so it is disposed when the view is destroyed rather than when the fragment
        // is.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                ProvideImageRepository(imageRepositoryLazy.value) {
                    // Reading LocalConfiguration makes this branch recompose on rotation. Only
                    // ORIENTATION_LANDSCAPE picks the landscape layouts; portrait and undefined
                    // both fall to the else branch.
                    when (LocalConfiguration.current.orientation) {
                        Configuration.ORIENTATION_LANDSCAPE -> {
                            when (settingType) {
                                // Pre-play and post-play home differ only in the button label and
                                // the isPostPlay flag. That flag decides whether the handler logs
                                // play or resume.
                                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> {
                                    DiscoveryHomeLandscape(
                                        discoveryViewModel.internetState,
                                        discoveryViewModel.discoveryViewState,
                                        discoveryViewModel.currentGameState,
                                        discoveryViewModel.gamesLogoState,
                                        R.string.g2g_discovery_play_game_button,
                                        DiscoveryConfig.isEnabled(),
                                        menuSettingsViewModel.currentProfileState,
                                        menuSettingsViewModel.achievementCount,
                                        menuSettingsViewModel.aboutGame,
                                        DiscoveryMenuFragmentEventHandlerImpl(
                                            this@DiscoveryMenuFragment,
                                            isPostPlay = false
                                        )
                                    )
                                }

                                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> {
                                    DiscoveryHomeLandscape(
                                        discoveryViewModel.internetState,
                                        discoveryViewModel.discoveryViewState,
                                        discoveryViewModel.currentGameState,
                                        discoveryViewModel.gamesLogoState,
                                        R.string.g2g_discovery_resume_button,
                                        DiscoveryConfig.isEnabled(),
                                        menuSettingsViewModel.currentProfileState,
                                        menuSettingsViewModel.achievementCount,
                                        menuSettingsViewModel.aboutGame,
                                        DiscoveryMenuFragmentEventHandlerImpl(
                                            this@DiscoveryMenuFragment,
                                            isPostPlay = true
                                        )
                                    )
                                    // Never entered: guardValue starts above the threshold.
                                    if (guardValue <= 6426) {
                                        while (true) {
                                            val current = guardValue
                                            if (current + 117 != 68) {
                                                continue
                                            }
                                            guardValue = current * 13 xor 0xba6 xor 0x88c
                                        }
                                    }
                                }

                                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> {
                                    DiscoveryProfileGateLandscape(
                                        discoveryViewModel.discoveryViewState,
                                        menuSettingsViewModel.currentProfileState,
                                        DiscoveryMenuFragmentEventHandlerImpl(
                                            this@DiscoveryMenuFragment,
                                            isPostPlay = false
                                        )
                                    )
                                }

                                else -> {
                                    // Any setting type not matched above draws nothing and only
                                    // logs the type.
                                    val message = logPrefix + settingType
                                    Log.logError(
                                        logTag,
                                        message ?: viewModelError
                                    )
                                }
                            }
                        }

                        else -> {
                            // Portrait screens take the same state as landscape plus a second
                            // label string, with the profile and achievement arguments in a
                            // different order.
                            when (settingType) {
                                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> {
                                    DiscoveryHomePortrait(
                                        discoveryViewModel.internetState,
                                        discoveryViewModel.discoveryViewState,
                                        discoveryViewModel.currentGameState,
                                        discoveryViewModel.gamesLogoState,
                                        R.string.g2g_discovery_play_game_button,
                                        R.string.g2g_discovery_play,
                                        DiscoveryConfig.isEnabled(),
                                        menuSettingsViewModel.achievementCount,
                                        menuSettingsViewModel.currentProfileState,
                                        DiscoveryMenuFragmentEventHandlerImpl(
                                            this@DiscoveryMenuFragment,
                                            isPostPlay = false
                                        ),
                                        menuSettingsViewModel.aboutGame
                                    )
                                }

                                // Only this screen gets explicit gradientColors: the base gradient
                                // color, then the overlay color at alpha 0.4, 0.6 and 0.7. The
                                // last two are resolved against the current interaction state.
                                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> {
                                    DiscoveryHomePortrait(
                                        discoveryViewModel.internetState,
                                        discoveryViewModel.discoveryViewState,
                                        discoveryViewModel.currentGameState,
                                        discoveryViewModel.gamesLogoState,
                                        R.string.g2g_discovery_resume_button,
                                        R.string.g2g_discovery_resume,
                                        DiscoveryConfig.isEnabled(),
                                        menuSettingsViewModel.achievementCount,
                                        menuSettingsViewModel.currentProfileState,
                                        DiscoveryMenuFragmentEventHandlerImpl(
                                            this@DiscoveryMenuFragment,
                                            isPostPlay = true
                                        ),
                                        menuSettingsViewModel.aboutGame,
                                        gradientColors = listOf(
                                            getCurrentColor(Token.Color.GradientBase),
                                            getCurrentColor(Token.Color.GradientOverlay)
                                                .copy(alpha = 0.4f),
                                            resolveColor(
                                                    LocalInteractionState.current,
                                                    Token.Color.GradientOverlay,
                                                )
                                                .copy(alpha = 0.6f),
                                            resolveColor(
                                                    LocalInteractionState.current,
                                                    Token.Color.GradientOverlay,
                                                )
                                                .copy(alpha = 0.7f)
                                        )
                                    )
                                }

                                // Unlike the landscape profile gate, the portrait one also
                                // receives aboutGame.
                                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> {
                                    DiscoveryProfileGatePortrait(
                                        discoveryViewModel.discoveryViewState,
                                        menuSettingsViewModel.currentProfileState,
                                        menuSettingsViewModel.aboutGame,
                                        DiscoveryMenuFragmentEventHandlerImpl(
                                            this@DiscoveryMenuFragment,
                                            isPostPlay = false
                                        )
                                    )
                                }

                                else -> {
                                    val message = logPrefix + settingType
                                    Log.logError(
                                        logTag,
                                        message ?: viewModelError
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both loading callbacks are empty, so the action handler's show and hide calls have no
     * visible effect in this fragment.
     */
    override fun showLoadingScreen() {}

    override fun hideLoadingScreen() {}

    /**
     * This callback, refreshProfilesList and onNetworkChange all forward to view models assigned
     * in onCreateView, so they must not run before it.
     */
    override fun fetchProfilesList() {
        menuSettingsViewModel.fetchProfilesList()
    }

    override fun refreshProfilesList() {
        menuSettingsViewModel.refreshProfilesList()
    }

    override fun onNetworkChange() {
        discoveryViewModel.onNetworkChange(requireContext())
    }

    /**
     * Once set, wasPaused is never cleared.
     */
    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation skips the fetch because onCreateView already made one;
        // every resume after a pause fetches again.
        if (wasPaused) {
            fetchProfilesList()
        }
    }

    /**
     * The log tag passed to LogTagBase is produced by decodeString when the companion is
     * initialized.
     */
    companion object : LogTagBase(decodeString("")) {
        const val TAG = ""

        /**
         * newInstance writes the argument and onCreateView reads it under this same key, so both
         * depend on init having run.
         */
        private lateinit var argumentKey: String

        lateinit var logPrefix: String
        lateinit var viewModelError: String

        private var guardValue: Int = 6427

        /**
         * Runs when the companion is first initialized, before newInstance or any fragment can
         * read these lateinit fields.
         */
        init {
            initStrings(isLoading = false)
            initStringsCompose(isLoading = false)
        }

        private fun initStrings(isLoading: Boolean) {
            if (isLoading) {
                initStrings(isLoading = false)
            }
            argumentKey = decodeString("")
        }

        private fun initStringsCompose(isLoading: Boolean) {
            if (isLoading) {
                initStringsCompose(isLoading = false)
            }
            logPrefix = decodeString("")
            viewModelError = decodeString("")
        }

        /**
         * The qualified name is required: an unqualified call here would resolve to this member
         * and recurse forever.
         */
        fun decodeString(s: String): String = com.netflix.mediaclient.ui.menu.discoverylanding.decodeString(s)

        /**
         * Forwards to decodeString with no other work.
         */
        fun aLY(s: String): String = decodeString(s)

        /**
         * The type is stored as a Serializable in the arguments bundle. It survives fragment
         * recreation and is read back in onCreateView.
         */
        fun newInstance(type: MenuSettingType) : DiscoveryMenuFragment {
            val fragment = DiscoveryMenuFragment()
            val bundle = Bundle()
            bundle.putSerializable(argumentKey, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Shared by every call at file level; it is built on the first call and never rebuilt.
 */
private var decodeTable: CharArray? = null

// Decodes an obfuscated string literal with a lazily built XOR table.
fun decodeString(s: String): String {
    var table = decodeTable
    if (table == null) {
        // Input longer than this size would index past the table and throw
        // ArrayIndexOutOfBoundsException.
        val size = 32767
        table = CharArray(size)
        decodeTable = table
        var i = 3
        for (idx in 0 until size) {
            // All operands are non-negative, so each entry falls in 0..62. Each entry depends on
            // the one before it, so the table has to be filled in order.
            i = (i + (i xor idx) + 79) % 63
            table[idx] = i.toChar()
        }
    }
    val sArr = s.toCharArray()
    val cArr = CharArray(s.length)
    for (p in s.indices) {
        // Character p is XORed with table entry p, so decoding a result a second time gives back
        // the original string.
        cArr[p] = (sArr[p].toInt() xor table[p].toInt()).toChar()
    }
    val output = String(cArr)
    return output
}
