/*
 * Exercises the in-game menu under Robolectric against a local backend whose handler gives an
 * empty JSONObject for every message. Most tests open MenuActivity from one lazily built Intent
 * (game start, sign-in, menu button), click settings views by id and read the next started
 * Activity from the shadow. The game-list tests register a MenuSettingsViewModel built from a
 * repository defined here, so the page and its sections come from local objects rather than the
 * backend, and the failing more-games call records what it was asked. One test checks
 * MessageFormatter on an argument that does not fit its pattern.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import app.adapters.AppIconTreatmentHolder
import app.adapters.Artwork2
import app.adapters.CursorPageInfo
import app.adapters.Edge
import app.adapters.GameSummary
import app.adapters.GameSummaryHolder
import app.adapters.PageConnection
import app.adapters.ProfileData
import app.adapters.ProfileFragmentData
import app.adapters.WrapperData
import androidx.appcompat.app.AlertDialog
import messages.MessageFormatter
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.gdp.GdpActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestStart
import achievements.AchievementsRepoImpl
import app.adapters.CarouselSectionRef
import app.adapters.CursorEdge
import app.adapters.ItemDetails
import app.adapters.NameData
import app.adapters.PageInfo2
import app.adapters.PagedItems
import app.adapters.ResultData
import app.adapters.TrackingInfoFragmentWrapper
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import status.NoContentStatus
import backend.BackendStandIn
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The menu over the game: opened by the menu button for a signed-in player, its settings and their actions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class MenuScreensTest {
    /**
     * The application context, used for the connectivity service.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The handler builds an empty JSONObject for every message; the backend is closed after each
     * test.
     */
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    /**
     * Key material goes in before each test, ahead of the lazy intent.
     */
    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /**
     * Built on first use and reused for the rest of the test, so repeated openMenu calls share one
     * game start and sign-in.
     */
    private val intent: Intent by lazy { TestStart.openMenu(backend) }

    /** The game starts, a player signs in, the game shows the menu button and the player taps it: the menu opens. */
    private fun openMenu(online: Boolean = true): MenuActivity {
        // Guards that the menu button led to MenuActivity.
        assertEquals(MenuActivity::class.java.name, intent.component!!.className)
        // Clearing the active network before creation makes the new screen start offline; the
        // change lasts for the rest of the test, so offline menus are opened last.
        if (!online) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        return Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
    }

    /**
     * The !! fails the test at once when the id is absent from the layout.
     */
    private fun MenuActivity.view(id: Int): View = findViewById(id)!!
    private fun MenuActivity.text(id: Int) = findViewById<NetflixTextView>(id)!!.text.toString()

    /**
     * Clicks, drains the main looper so posted work runs, then takes the next started Intent from
     * the shadow, or null when nothing was started.
     */
    private fun MenuActivity.click(id: Int): Intent? {
        view(id).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theMenuOpensOnTheSettingsWithThePlayersProfileAndDisablesSignOutOffline() {
        val menu = openMenu()
        // The profile name arrives asynchronously after the menu is created.
        TestStart.idleUntil { menu.text(R.id.profile_name) == "Player" }
        assertEquals("Player", menu.text(R.id.profile_name))
        assertTrue(menu.view(R.id.signOutSetting).isEnabled)
        assertTrue(menu.view(R.id.switch_profile_button).isEnabled)
        // its game list asks the backend for the menu page (hidden name and variable names: one empty-named input
        // stays); the answer's fields would all be named "", which the page's adapters cannot read: the list fails
        val games = (menu.supportFragmentManager.findFragmentById(R.id.container) as MenuFragment).viewModel.gamePageState
        // The menu's game list loads on its own; wait for it to settle in ERROR before checking
        // what reached the backend.
        TestStart.idleUntil { games.value.pageLoadingState == LoadingState.ERROR }
        assertEquals(LoadingState.ERROR, games.value.pageLoadingState)
        assertTrue(backend.received().any { it.sealed && it.body.contains("\"operationName\":\"\",\"variables\":{\"\":{}}") })
        // A second menu, opened offline, disables sign-out and switch-profile while the first had
        // both enabled.
        val offline = openMenu(online = false)
        assertFalse(offline.view(R.id.signOutSetting).isEnabled)
        assertFalse(offline.view(R.id.switch_profile_button).isEnabled)
    }

    @Test
    fun theSettingsOpenTheirScreensAndSignOutAfterConfirmationAndClose() {
        val menu = openMenu()
        // Each click returns the Intent started, so each setting's target screen is checked by
        // class name.
        assertEquals(ProfilesGateActivity::class.java.name, menu.click(R.id.switch_profile_button)!!.component!!.className)
        assertEquals(IdentityActivity::class.java.name, menu.click(R.id.manage_game_handle_button)!!.component!!.className)
        // the help and guidelines addresses are hidden strings (empty): the web screen refuses them
        assertThrows(IllegalArgumentException::class.java) { menu.click(R.id.help_settings) }
        assertThrows(IllegalArgumentException::class.java) { menu.click(R.id.community_guidelines_settings) }
        // The token failure toast shows only after asynchronous work, hence the wait.
        menu.click(R.id.account_settings) // the auto-login token cannot be had here: the menu says so
        val noToken = menu.getString(R.string.inapp_webview_autologin_token_failure)
        TestStart.idleUntil { ShadowToast.showedToast(noToken) }
        assertTrue(ShadowToast.showedToast(noToken))
        assertEquals(AchievementsActivity::class.java.name, menu.click(R.id.achievement_count_group)!!.component!!.className)
        // Sign-out first shows a confirmation dialog; only its positive button ends the menu,
        // asynchronously.
        menu.click(R.id.signOutSetting)
        val confirm = ShadowAlertDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestStart.idleUntil { menu.isFinishing }
        assertTrue(menu.isFinishing)
        // A fresh menu from the same Intent checks that the close button finishes it.
        val again = openMenu()
        again.click(R.id.closeButton)
        assertTrue(again.isFinishing)
    }

    /**
     * "five" is not a number, so format gives back the pattern text unchanged.
     */
    @Test
    fun aLabelWhoseArgumentsDoNotFitItsPatternShowsThePattern() =
        assertEquals("{n, number}", MessageFormatter("{n, number}").apply { args["n"] = "five" }.format())

    /**
     * The id fills both of the first two ResultData fields; the loading test reads it back as the
     * section id. games defaults to null, a section with no games yet.
     */
    private fun section(id: String, games: PageConnection? = null) = CursorEdge(id, CarouselSectionRef("", ResultData(id, id, null, null, null, games)))
    /**
     * The section count matches the list, PageInfo2(false, null) marks no further page, and the
     * page name "home" matches the params used to load more.
     */
    private fun page(vararg sections: CursorEdge) = ItemDetails("", "", null, null, TrackingInfoFragmentWrapper("", NameData("home")),
        PagedItems(sections.size, sections.toList(), PageInfo2(false, null)))

    /** A discovery repository whose page is [page] and whose more-games call fails on the network, telling [asked]. */
    private fun repository(page: ItemDetails, asked: MutableList<Pair<String, String?>> = mutableListOf()) = object : DiscoveryRepo {
        // The page always loads; findByNames records the section id and cursor, then answers a
        // network failure. Every other call throws UnsupportedOperationException.
        override suspend fun loadAll() = DiscoveryPageResult.PageSuccess(page)
        override suspend fun findByNames(id: String, title: String?): DiscoverySectionResult {
            asked += id to title
            return DiscoverySectionResult.SectionFailure(NoContentStatus.NETWORK_ERROR)
        }
        override suspend fun findByKeyAndScope(key: String, scope: String) = throw UnsupportedOperationException()
        override suspend fun removeByName(tenantId: String, operation: String) = throw UnsupportedOperationException()
        override suspend fun getItemById(id: Int) = throw UnsupportedOperationException()
    }

    @Test
    fun aGameTileOfTheMenusGameListOpensTheGamesDetails() {
        val summary = GameSummary("game-7", 7, "Cave", "A cave.", null, ProfileData(null, null, null), WrapperData(null))
        val game = Edge("c1", AppIconTreatmentHolder("Game", ProfileFragmentData("Cave", null, null, Artwork2("7", "Cave", GameSummaryHolder("Game", summary)))))
        // The view model is registered with the activity's ViewModelProvider before setup, so the
        // menu finds this one in the store instead of creating its own.
        val controller = Robolectric.buildActivity(MenuActivity::class.java, intent)
        ViewModelProvider(controller.get(), MenuSettingsViewModelFactory(AchievementsRepoImpl(null),
            repository(page(section("s1", PageConnection(1, listOf(game), CursorPageInfo(false, null))))), DiscoveryClImpl()))[MenuSettingsViewModel::class.java]
        val menu = controller.setup().get()
        // Draws pending frames, then gathers the click actions of the semantics nodes under the
        // game list's view.
        fun tiles(): List<() -> Boolean> {
            TestStart.composeFrames()
            return TestStart.composeNodes(menu, menu.findViewById(R.id.game_discovery_page)!!).filter { SemanticsActions.OnClick in it.config }.map { it.config[SemanticsActions.OnClick].action!! }
        }
        // The game list fills asynchronously; single() then requires exactly one clickable tile,
        // which must start GdpActivity.
        TestStart.idleUntil { tiles().isNotEmpty() }
        tiles().single()()
        assertNotNull(TestStart.nextStarted(GdpActivity::class.java.name))
    }

    @Test
    fun loadingMoreGamesAsksForTheTargetSectionAndMarksOnlyItWhenItFails() {
        val asked = mutableListOf<Pair<String, String?>>()
        // Created straight from the factory, with no activity, so its state is read directly.
        val viewModel = MenuSettingsViewModelFactory(AchievementsRepoImpl(null), repository(page(section("s1"), section("s2")), asked), DiscoveryClImpl())
            .create(MenuSettingsViewModel::class.java)
        val state = viewModel.gamePageState
        viewModel.fetchGamePage()
        // Wait for the page to settle in IDLE; both sections then appear in page order.
        TestStart.idleUntil { state.value.pageLoadingState == LoadingState.IDLE }
        assertEquals(listOf("s1", "s2"), state.value.gameSectionsStates.map { it.data.sectionId })
        // Asks for more games in s2, index 1, after cursor after-10; the repository records
        // exactly that pair once.
        viewModel.fetchMoreGamesForSection(FetchMoreGamesBySectionParams("home", "s2", 1, "after-10"))
        TestStart.idleUntil { state.value.gameSectionsStates[1].sectionLoadingState == LoadingState.ERROR }
        assertEquals(listOf("s2" to "after-10"), asked)
        // The failure marks only index 1 as ERROR, while s1 stays IDLE.
        assertEquals(listOf(LoadingState.IDLE, LoadingState.ERROR), state.value.gameSectionsStates.map { it.sectionLoadingState })
    }
}
