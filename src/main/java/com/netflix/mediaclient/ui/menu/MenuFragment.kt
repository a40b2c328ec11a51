/*
 * Builds the in-game menu screen: it inflates the layout, collects its views into a binding, and
 * wires each control to a shared MenuActionHandler, which then performs the menu actions. Data
 * flows from an activity-scoped MenuSettingsViewModel through LiveData observers into bind methods
 * for profiles, achievements and about-game info, while a Compose view renders game discovery from
 * the same view model. The view model must be assigned in onCreateView before menuActionHandler is
 * first read, because the handler is built lazily from it. Loading state is shown by dimming and
 * disabling the content and revealing an optional progress bar.
 */
package com.netflix.mediaclient.ui.menu

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.icu.text.MessageFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.AppIconUtils
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import logging.LogTagBase
import databinding.AboutDeviceBinding
import databinding.AchievementCountBinding
import databinding.MenuFragmentBinding
import messages.MessageFormatter
import app.locale.LocaleUtils
import app.agent.ClientAgent
import achievements.AchievementsRepoImpl
import rendering.RenderCompletionNotifier
import unnamed.AchievementsRepoFactory
import config.Features
import app.ui.games.GameDiscoveryComposable
import kotlin.Lazy

class MenuFragment : NetflixFragment(), MenuActivityCallbacks {

    /**
     * Assigned in onCreateView from a ViewModelProvider keyed on the activity, so its state
     * outlives a recreated fragment view and is shared with the activity.
     */
    internal lateinit var viewModel: MenuSettingsViewModel
    private lateinit var binding: MenuFragmentBinding
    private var loadingView: ProgressBar? = null
    /**
     * Set on the first pause and never cleared, so the first resume after creation skips a profile
     * refetch, while every later resume triggers one.
     */
    private var wasPaused = false

    /**
     * Built on first read in onCreateView; if the platform or its ClientAgent cannot be found, the
     * repository is still created but with a null user repository.
     */
    private val achievementsRepoLazy = lazy {
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        val remoteServiceClient =
            platform?.getAgentHost()?.findAgent(ClientAgent::class.java) as? ClientAgent
        AchievementsRepoImpl(remoteServiceClient?.userRepository)
    }
    /**
     * These three are created when the fragment object is constructed, before any view exists, and
     * are passed on to the view model factory and the action handler.
     */
    private val profileCache = AchievementsRepoFactory.create()
    private val menuCl = MenuCL(gamePlaySessionId = NetflixPlatformProvider.getGamePlaySessionId())
    private val discoveryCl = DiscoveryClImpl()

    private val imageRepositoryLazy = lazy {
        ImageRepository.getInstance(requireActivity())
    }

    /**
     * Deferred because it needs both the view model and the activity; reading menuActionHandler
     * before onCreateView assigns viewModel would throw for the uninitialized lateinit.
     */
    private val actionHandlerLazy: Lazy<MenuActionHandler> =
        lazy { MenuActionHandler(viewModel, requireActivity() as NetflixActivity) }
    internal val menuActionHandler: MenuActionHandler get() = actionHandlerLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root later.
        val view = inflater.inflate(R.layout.menu_fragment, container, false)

        // Required views fail with the missing view's resource name; optional ones may be absent
        val aboutDeviceView = ViewBindings.findChildViewById<View>(view, R.id.aboutDevice)
            ?: throw missingViewException(view, R.id.aboutDevice)
        val aboutDevice = AboutDeviceBinding.bind(aboutDeviceView)
        val accountSettings = ViewBindings.findChildViewById<NetflixTextButton>(view, R.id.account_settings)
            ?: throw missingViewException(view, R.id.account_settings)
        val achievementCountView = ViewBindings.findChildViewById<View>(view, R.id.achievement_count_group)
            ?: throw missingViewException(view, R.id.achievement_count_group)
        val achievementCount =
            ViewBindings.findChildViewById<NetflixTextView>(achievementCountView, R.id.achievement_count)
                ?: throw missingViewException(achievementCountView, R.id.achievement_count)
        // The found group view is cast directly to a card, and that one card is used as both card
        // and container, so visibility and click handling set on the container apply to the card.
        val achievementCard = achievementCountView as MaterialCardView
        val achievementCountGroup = AchievementCountBinding(
            card = achievementCard,
            achievementCount = achievementCount,
            container = achievementCard
        )
        ViewBindings.findChildViewById<Guideline>(view, R.id.centerGuideline)
        val closeButton = ViewBindings.findChildViewById<NetflixImageView>(view, R.id.closeButton)
            ?: throw missingViewException(view, R.id.closeButton)
        val communityGuidelinesSettings =
            ViewBindings.findChildViewById<NetflixTextButton>(view, R.id.community_guidelines_settings)
                ?: throw missingViewException(view, R.id.community_guidelines_settings)
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.game_discovery_page)
            ?: throw missingViewException(view, R.id.game_discovery_page)
        val helpSettings = ViewBindings.findChildViewById<NetflixTextButton>(view, R.id.help_settings)
            ?: throw missingViewException(view, R.id.help_settings)
        val manageGameHandleButton =
            ViewBindings.findChildViewById<NetflixTextButton>(view, R.id.manage_game_handle_button)
                ?: throw missingViewException(view, R.id.manage_game_handle_button)
        val menuItemsContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.menu_items_container)
            ?: throw missingViewException(view, R.id.menu_items_container)
        ViewBindings.findChildViewById<NetflixImageView>(view, R.id.netflix_logo)
            ?: throw missingViewException(view, R.id.netflix_logo)
        val profileView = ViewBindings.findChildViewById<ProfileView>(view, R.id.profile_view)
            ?: throw missingViewException(view, R.id.profile_view)
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView)
        val signOutSetting = ViewBindings.findChildViewById<NetflixTextButton>(view, R.id.signOutSetting)
            ?: throw missingViewException(view, R.id.signOutSetting)
        val switchProfileButton = ViewBindings.findChildViewById<NetflixTextButton>(view, R.id.switch_profile_button)
            ?: throw missingViewException(view, R.id.switch_profile_button)

        // The same root view is stored as both root and content, so the dimming in
        // show/hideLoadingScreen applies to the whole screen.
        binding = MenuFragmentBinding(
            root = view,
            aboutDevice = aboutDevice,
            accountSettings = accountSettings,
            achievementCountGroup = achievementCountGroup,
            closeButton = closeButton,
            communityGuidelinesSettings = communityGuidelinesSettings,
            composeView = composeView,
            helpSettings = helpSettings,
            manageGameHandleButton = manageGameHandleButton,
            content = view,
            menuItemsContainer = menuItemsContainer,
            profileView = profileView,
            signOutSetting = signOutSetting,
            switchProfileButton = switchProfileButton
        )

        // Looked up without a required check; the loading helpers use safe calls, so a layout
        // without this view simply shows no spinner.
        loadingView = view.findViewById(R.id.loading_view)

        activity?.let {
            viewModel = ViewModelProvider(
                it,
                MenuSettingsViewModelFactory(achievementsRepoLazy.value, profileCache, discoveryCl)
            )[MenuSettingsViewModel::class.java]
        }

        // Profiles are set up before the handler starts observing events, and the handler is built
        // here on first access, after viewModel has been assigned.
        setupProfiles()
        menuActionHandler.observeMenuSettingsViewModelEvents(
            fragment = this,
            cl = menuCl,
            showLoadingScreen = {
                showLoadingScreen()
            },
            hideLoadingScreen = {
                hideLoadingScreen()
            }
        )
        setupEsnIcon()

        binding.manageGameHandleButton.setOnClickListener { onGameIdentityClicked(it) }
        binding.communityGuidelinesSettings.setOnClickListener { onCommunityGuidelinesClicked(it) }
        binding.accountSettings.setOnClickListener { onAccountClicked(it) }
        binding.helpSettings.setOnClickListener { onHelpClicked(it) }
        binding.signOutSetting.setOnClickListener { onSignOutClicked(it) }
        setupAboutGame()
        setupAchievements()

        // CHANGING transitions animate bound changes of children that are not caused by adding or
        // removing views, such as the achievement card toggling between visible and gone.
        binding.menuItemsContainer.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )

        binding.composeView.setContent {
            GameDiscoveryComposable(
                viewModel,
                showAllGamesPage = true
            )
        }

        // Because the view model survives view recreation, the page is fetched only while it is
        // still in its INITIAL state, avoiding a repeat request when the view is rebuilt.
        if (viewModel.gamePageState.value.pageLoadingState == LoadingState.INITIAL) {
            viewModel.fetchGamePage()
        }

        // Sign-out and profile switching are gated on connectivity at creation time;
        // onNetworkChange repeats the same check later.
        val networkAvailable = NetworkUtil.isNetworkAvailable(activity)
        binding.signOutSetting.isEnabled = networkAvailable
        binding.switchProfileButton.isEnabled = networkAvailable

        return binding.root
    }

    /**
     * The message ends with the full resource name from getResourceName, in the form
     * package:id/entry, for example ending in id/closeButton, so a layout mismatch names the exact
     * missing view.
     */
    private fun missingViewException(parent: View, id: Int): NullPointerException =
        NullPointerException(MenuSettingsViewModelFactory.bJz("") + parent.resources.getResourceName(id))

    /**
     * Invoked through the MenuActivityCallbacks contract; it recomputes availability on each
     * change rather than toggling, so repeated calls converge on the current state.
     */
    override fun onNetworkChange() {
        val networkAvailable = NetworkUtil.isNetworkAvailable(activity)
        binding.signOutSetting.isEnabled = networkAvailable
        binding.switchProfileButton.isEnabled = networkAvailable
    }

    private fun onCommunityGuidelinesClicked(view: View) {
        menuActionHandler.openCommunityGuidelines()
    }

    private fun onAccountClicked(view: View) {
        menuActionHandler.openAccountSetting(this)
    }

    private fun onHelpClicked(view: View) {
        menuActionHandler.openHelp()
    }

    private fun onSignOutClicked(view: View) {
        menuActionHandler.openSignOut()
    }


    /**
     * With the feature off, the card keeps whatever visibility the layout gives it and no count is
     * ever fetched.
     */
    private fun setupAchievements() {
        if (Features.ACHIEVEMENTS.enabled()) {
            val group = binding.achievementCountGroup
            AccessibilityUtils.setAccessibilityRoleDescription(
                group.container,
                AccessibilityUtils.RoleDescription.BUTTON
            )
            group.container.setOnClickListener(::onAchievementsClicked)
            // distinctUntilChanged drops values equal to the previous one, so an unchanged count
            // does not rebind the text or the content description.
            viewModel.achievementCount.distinctUntilChanged().observe(viewLifecycleOwner) {
                bindAchievementCount(group, it)
            }
            viewModel.fetchAchievementCount()
        }
    }

    /**
     * The close button shows the icon resource returned for the activity; when the fragment is
     * detached the image is left as is, but the click listener is always set.
     */
    private fun setupEsnIcon() {
        activity?.let {
            val props = AppIconUtils.getAppIconResId(it)
            binding.closeButton.setImageResource(props)
        }
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun setupProfiles() {
        // The observer is registered before fetching so that results from both the fetch and the
        // async refresh reach onProfileListReceived.
        viewModel.profiles.observe(viewLifecycleOwner, ::onProfileListReceived)
        fetchProfilesList()
        refreshProfilesListAsync()
        binding.switchProfileButton.setOnClickListener(::onProfileSelectorClicked)
    }

    private fun setupAboutGame() {
        // Observing after the fetch call is fine, because LiveData delivers its latest value when
        // the observer becomes active.
        viewModel.fetchAboutGameInfo(requireContext())
        viewModel.aboutGame.observe(viewLifecycleOwner, ::bindAboutGame)
        binding.aboutDevice.ngpUserVer.setOnLongClickListener(::onAboutLongClicked)
    }

    /**
     * Each label is a formatted string resource with one argument, and the build version line is
     * written only when it is non-null, otherwise the layout's text is kept.
     */
    private fun bindAboutGame(aboutGame: MenuAboutGame) {
        binding.aboutDevice.deviceEsn.text = getString(R.string.label_help_esn, aboutGame.esn)
        binding.aboutDevice.ngpUserVer.text =
            getString(R.string.label_help_sdk_version, aboutGame.sdkVersion)
        binding.aboutDevice.gameAppVersion.text =
            getString(R.string.label_help_game_app_version, aboutGame.gameVersion)
        aboutGame.gameBuildVersion?.let {
            binding.aboutDevice.gameAppBuildVersion.text =
                getString(R.string.label_help_game_build_version, it)
        }
    }

    /**
     * Counts with a total of zero hide the card; for example earned 3 and total 10 shows the card,
     * builds a spoken label from the named-argument pattern, and fills the visible text from a
     * separate resource with both values as strings.
     */
    private fun bindAchievementCount(
        achievementCountBinding: AchievementCountBinding,
        it: AchievementCount
    ) {
        if (it.total > 0) {
            achievementCountBinding.container.visibility = View.VISIBLE
            achievementCountBinding.container.contentDescription = MessageFormat.format(
                getString(R.string.achievement_count_label_with_count_a11y),
                mapOf(
                    MenuSettingsViewModelFactory.bJz("") to it.earned,
                    MenuSettingsViewModelFactory.bJz("") to it.total
                )
            )
            achievementCountBinding.achievementCount.text =
                MessageFormatter.Companion.formatText(
                    R.string.achievement_count_unlock_over_total,
                    requireContext(),
                    MenuSettingsViewModelFactory.bJz("") to it.earned.toString(),
                    MenuSettingsViewModelFactory.bJz("") to it.total.toString()
                )
        } else {
            achievementCountBinding.container.visibility = View.GONE
        }
    }

    /**
     * Shows the current profile in the profile view and updates the game handle button.
     */
    @SuppressLint("StringFormatInvalid")
    private fun onProfileListReceived(profileList: List<UserProfile>?) {
        // A null list leaves the profile view untouched, but the loading screen is still hidden at
        // the end of this method.
        if (profileList != null) {
            // Strings for the content descriptions come from a locale-adjusted context, whereas
            // the drawables below are loaded from the profile view's own resources.
            val context = LocaleUtils.createLocalizedContext(binding.root.context)
            val resources = context.resources
            val currentProfile = viewModel.currentProfile
            if (currentProfile != null) {
                binding.profileView.apply {
                    // The listener forwards the avatar render result to RenderCompletionNotifier
                    // only while the fragment is still attached to an activity.
                    avatar.showImage(currentProfile.avatarUrl, listener = object : RenderCompletionListener {
                        override fun onRenderEnded(reason: RenderCompletionReason) {
                            this@MenuFragment.activity?.let { RenderCompletionNotifier.notifyRenderEnded(it, reason) }
                        }
                    })
                    // The safe call makes this true only for a handle that is non-null and
                    // non-empty; a null handle yields null, which is not equal to false.
                    if (currentProfile.fullHandle?.isNullOrEmpty() == false) {
                        contentDescription = resources.getString(
                            R.string.accessibility_select_profile_with_handle_formatter,
                            currentProfile.profileName,
                            currentProfile.fullHandle
                        )
                        profileHandle.text = currentProfile.fullHandle
                        profileHandleIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                this.resources,
                                R.drawable.ic_icon_game_controller,
                                null
                            )
                        )
                        profileHandleContainer.visibility = View.VISIBLE
                    } else {
                        contentDescription = resources.getString(
                            R.string.accessibility_select_profile_formatter,
                            currentProfile.profileName
                        )
                        profileHandle.text = getText(R.string.game_handle_hint)
                        profileHandleIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                this.resources,
                                R.drawable.ic_icon_edit,
                                null
                            )
                        )
                        // Without a handle, the hint row with the edit icon is shown only when the
                        // handle configuration marks a handle as required.
                        profileHandleContainer.visibility =
                            if (currentProfile.handleConfiguration?.isHandleRequired == true) View.VISIBLE else View.GONE
                    }
                    profileName.text = currentProfile.profileName
                    // The name is excluded from accessibility because the profile view's content
                    // description already announces it.
                    profileName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    pinLock.visibility =
                        (if (currentProfile.isProfilePinLocked) View.VISIBLE else View.GONE)
                }
                // Uses the same non-null, non-empty handle test as above to choose between the
                // manage and create labels.
                binding.manageGameHandleButton.text =
                    if (currentProfile.fullHandle?.isNullOrEmpty() == false) {
                        getText(R.string.menu_manage_game_handle_button)
                    } else {
                        getText(R.string.menu_create_game_handle_button)
                    }
            }
         }
        hideLoadingScreen()
    }

    /**
     * Returning true consumes the long press, so no ordinary click is dispatched; the three detail
     * fields stay visible until the view is rebuilt.
     */
    private fun onAboutLongClicked(view: View): Boolean {
        binding.aboutDevice.gameAppVersion.visibility = View.VISIBLE
        binding.aboutDevice.gameAppBuildVersion.visibility = View.VISIBLE
        binding.aboutDevice.deviceEsn.visibility = View.VISIBLE

        return true
    }

    private fun onAchievementsClicked(view: View) {
        menuActionHandler.openAchievements(menuCl)
    }

    private fun onCloseClicked(view: View) {
        menuActionHandler.closeMenu()
    }

    /**
     * Opens the profile selector.
     */
    private fun onProfileSelectorClicked(view: View) {
        menuActionHandler.openProfileSelector()
    }

    private fun onGameIdentityClicked(view: View) {
        menuActionHandler.openGameIdentity()
    }

    override fun fetchProfilesList() {
        viewModel.fetchProfilesList()
    }

    /**
     * Reverses showLoadingScreen: full opacity, content re-enabled and the optional spinner
     * hidden.
     */
    override fun hideLoadingScreen() {
        binding.content.alpha = 1f
        binding.content.isEnabled = true
        loadingView?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    /**
     * After a pause the profile list may have changed, for example through the profile selector,
     * so each resume after one refetches it.
     */
    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            fetchProfilesList()
        }
    }

    /**
     * This method and refreshProfilesListAsync both delegate to the view model; results arrive
     * through the same profiles LiveData.
     */
    override fun refreshProfilesList() {
        viewModel.refreshProfilesList()
    }

    fun refreshProfilesListAsync() {
        viewModel.refreshProfilesListAsync()
    }

    /**
     * The content is dimmed to 40 percent and disabled while an action runs; the action handler
     * triggers this through the lambdas passed at creation.
     */
    override fun showLoadingScreen() {
        binding.content.alpha = 0.4f
        binding.content.isEnabled = false
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * The decision is left entirely to the action handler, which also creates the handler if the
     * view model already exists.
     */
    override fun willStartHandleCreationFlow(): Boolean {
        return menuActionHandler.checkForceHandleCreation()
    }

    companion object : LogTagBase(MenuSettingsViewModelFactory.bJz("")) {
        const val TAG = ""

        /**
         * Returns a fragment with no arguments; all state is fetched from the view model once the
         * view is created.
         */
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }
}
