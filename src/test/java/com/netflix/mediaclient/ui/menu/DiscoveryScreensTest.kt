package com.netflix.mediaclient.ui.menu

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import app.adapters.ArticleDetails
import app.adapters.Connection
import app.adapters.ContentFragment
import app.adapters.ContentPayload
import app.adapters.EdgeNode
import app.adapters.ElementSectionEdge
import app.adapters.EntityConnectionNode
import app.adapters.FullPageInfo
import app.adapters.GameDetails
import app.adapters.GameNode
import app.adapters.ImageHolder
import app.adapters.NamedLinkData
import app.adapters.PageInfo
import app.adapters.PageRecord
import app.adapters.ProfileData
import app.adapters.SectionNode
import app.adapters.SummaryFragment
import app.adapters.UIEntityHolder
import app.graphql.model.HomePageData
import app.graphql.model.SectionListNode
import app.schema.types.Level
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.impl.SdkUiImpl
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewModelFactory
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import backend.BackendStandIn
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewModel
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.ServerError
import com.netflix.nfgsdk.internal.TestStart
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The discovery landing page as the SDK's own flows before play open it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class DiscoveryScreensTest {
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** The game starts and a player signs in: the game's SDK's UI, whose flows before play open the landing page. */
    private fun signedInUi(): SdkUiImpl {
        TestStart.androidStart()
        val sdk = TestStart.startGame(backend)
        val components = NfUnitySdkInternal::class.java.getDeclaredField("sdkComponentProvider").apply { isAccessible = true }.get(sdk) as ServerError
        return (components.netflixSdk as NoConnectionError).valueOf().ui.also { TestStart.signIn("gamer-1", "access-token") }
    }

    private fun List<SemanticsNode>.texts() = filter { SemanticsProperties.Text in it.config }.map { it.config[SemanticsProperties.Text].joinToString() }

    /** Home and profile gate, portrait and landscape: the page asks the backend for its page, whose answer holds none,
     *  so it shows its error beside the continue-to-play button; that button ends the menu and the flow. */
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theLandingPageOpensForHomeAndProfileGateAndContinueToPlayEndsTheMenu() {
        val ui = signedInUi()
        for (type in listOf(MenuSettingType.DISCOVERY_HOME_PRE_PLAY, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)) {
            for (orientation in listOf("port", "land")) {
                RuntimeEnvironment.setQualifiers(orientation)
                val sent = backend.received().size
                val flow = GlobalScope.launch(Dispatchers.Main) { ui.completeShowHomeMenuFlow(null, type) }
                val screen = Robolectric.buildActivity(MenuActivity::class.java, TestStart.nextStarted(MenuActivity::class.java.name)!!).setup()
                val menu = screen.get()
                val shown = menu.supportFragmentManager.findFragmentById(R.id.container)
                assertTrue("$shown", shown is DiscoveryMenuFragment)
                val page = ViewModelProvider(menu)[DiscoveryViewModel::class.java]
                TestStart.idleUntil { page.discoveryViewState.value.pageLoadingState == LoadingState.ERROR }
                assertEquals(LoadingState.ERROR, page.discoveryViewState.value.pageLoadingState)
                // the page request went to the backend sealed, under its hidden (empty) operation and variable names
                assertTrue(backend.received().drop(sent).any { it.sealed && it.body.startsWith("{\"operationName\":\"\",\"variables\":{\"\":\"\"}") })
                // the state came back from the network after the screen was drawn: it shows on a later frame
                TestStart.idleUntil { TestStart.composeFrames(); "Error code: ERROR" in TestStart.composeNodes(menu).texts() }
                assertTrue(TestStart.composeNodes(menu).texts().toString(), "Error code: ERROR" in TestStart.composeNodes(menu).texts())
                // The play button, tapped until the menu takes it: the menu's events are one SingleLiveEvent fed by postValue,
                // and the profile refresh's failure (ShowRefreshProfilesError, posted when the stand-in's answer comes) can
                // replace the tap's Close before it is delivered, as LiveData delivers only the last value posted.
                TestStart.idleUntil {
                    if (!menu.isFinishing) TestStart.composeNodes(menu).first { SemanticsActions.OnClick in it.config && it.children.any { c -> "Play game" in listOf(c).texts() } }
                        .config[SemanticsActions.OnClick].action!!()
                    menu.isFinishing
                }
                assertTrue(menu.isFinishing)
                screen.pause().stop().destroy() // the system ends a finishing screen
                TestStart.idleUntil { flow.isCompleted }
                assertTrue(menu.isFinishing && flow.isCompleted)
            }
        }
    }

    /** A section [title] holding game [n] named [name], [more] the cursor of its next games, as the repository gives it. */
    private fun section(n: Int, name: String, more: String?, title: String = "Games $n"): ArticleDetails {
        val game = SummaryFragment("", ProfileData(GameNode("Game", GameDetails(n, Level(""), "u$n", name, null), null), null, null), null, null, null)
        return ArticleDetails("", title, "", null, null, null, null, null, null,
            ImageHolder(EntityConnectionNode("", ContentPayload(1, listOf(ElementSectionEdge("e$n", UIEntityHolder("", game))), FullPageInfo(more, more != null, false)))), null, null)
    }

    /** A page of one section "Games <n>" (its next games at cursor "more-<n>" when [more]), [next] the cursor of the page after it. */
    private fun page(n: Int, name: String, next: String?, more: Boolean = false): HomePageData {
        val section = section(n, name, if (more) "more-$n" else null)
        return HomePageData(SectionListNode("", PageRecord("home", Connection(1, listOf(EdgeNode("s$n", NamedLinkData("s$n", "Games", SectionNode("", section)))),
            PageInfo(null, next, next != null, false)), ContentFragment(null, "home", null, null, null, null))), null)
    }

    /** A page (over a test repository: no backend answer can be read) whose section holds one game: the page draws the
     *  game's title card, its end asks for the sections after it, and a tap on a game opens its deep link with its id. */
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theLandingPageDrawsItsGamesLoadsMoreSectionsAndAGameOpensItsDeepLink() {
        val cursors = mutableListOf<String?>()
        val none = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DiscoveryRepo::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as DiscoveryRepo
        val repository = object : DiscoveryRepo by none {
            override suspend fun getItemById(path: String) = page(7, "Cave", "after-1", more = true)
            override suspend fun getPageByCursor(path: String, cursor: String?) = page(8, "Lake", null).also { cursors += cursor }
            override suspend fun removeByName(tenantId: String, operation: String) = section(9, "Hill", null, "Games 7").also { cursors += "$tenantId $operation" }
        }
        val ui = signedInUi()
        GlobalScope.launch(Dispatchers.Main) { ui.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_PRE_PLAY) }
        val screen = Robolectric.buildActivity(MenuActivity::class.java, TestStart.nextStarted(MenuActivity::class.java.name)!!)
        ViewModelProvider(screen.get(), DiscoveryViewModelFactory(repository, DiscoveryClImpl(), MenuSettingType.DISCOVERY_HOME_PRE_PLAY))[DiscoveryViewModel::class.java]
        val menu = screen.setup().get()
        TestStart.idleUntil { TestStart.composeFrames(); TestStart.composeNodes(menu).texts().containsAll(listOf("Games 7", "Cave", "Hill", "Games 8", "Lake")) }
        // the first section shows its next games after its own; the page's end brought the next page's section
        assertTrue(TestStart.composeNodes(menu).texts().toString(), TestStart.composeNodes(menu).texts().containsAll(listOf("Games 7", "Cave", "Hill", "Games 8", "Lake")))
        assertEquals(setOf("after-1", "s7 more-7"), cursors.toSet()) // neither the last page nor the fetched games have more
        TestStart.composeNodes(menu).first { SemanticsActions.OnClick in it.config && "Lake" in it.children.flatMap { c -> listOf(c).texts() } }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals("8", shadowOf(menu).nextStartedActivity.data!!.lastPathSegment)
    }
}
