package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import app.adapters.DetailedFragmentData
import app.adapters.DisplayItem
import app.adapters.GameDetails
import app.adapters.GameNode
import app.adapters.GameSummary
import app.adapters.IndexedData
import app.adapters.NodeFragmentData
import app.adapters.ProfileData
import app.adapters.RankedEntry
import app.adapters.RankedItem
import app.adapters.WrapperData
import app.graphql.model.Game
import app.graphql.model.GameFields
import app.schema.types.Level
import backend.BackendStandIn
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.util.GdpLauncher
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import kotlinx.coroutines.CompletableDeferred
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** The game-details screen as an SDK screen opens it for a signed-in player. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class GameDetailsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** The game starts, a player signs in, the menu button opens the menu, and the menu opens game 7's details. */
    private fun openDetails(): Intent {
        val menu = Robolectric.buildActivity(com.netflix.mediaclient.ui.menu.MenuActivity::class.java, TestStart.openMenu(backend)).setup().get()
        GdpLauncher.startGdpActivity(7, menu, "shared-7")
        return TestStart.nextStarted()!!.also { assertEquals(GdpActivity::class.java.name, it.component!!.className) }
            .also { ShadowChoreographer.setPaused(true) } // the loading page's endless animation draws only when the clock moves
    }

    private fun frames() = repeat(6) { TestStart.composeFrames() }

    /** A game repository whose game-details call answers [game]; it has no other call. */
    private fun repository(game: suspend (Int) -> Game): DiscoveryRepo {
        val none = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DiscoveryRepo::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as DiscoveryRepo
        return object : DiscoveryRepo by none {
            override suspend fun getItemById(id: Int): Game = game(id)
        }
    }

    /** A game with its id, title, description and [related] games, its other fields empty, as a game-details answer gives it. */
    private fun game(id: String, related: List<GameNode>? = null) = Game("Game", id, GameFields("Game", DetailedFragmentData(null, null, null, null, null, null, null, null, null, null, null, related),
        GameSummary(id, 0, "Cave $id", "A cave.", null, ProfileData(null, null, null), WrapperData(null)), IndexedData(0, null, null, null),
        RankedItem(0, null), RankedEntry(0, null), NodeFragmentData(null)))

    private fun List<SemanticsNode>.loading() = any { SemanticsProperties.ProgressBarRangeInfo in it.config }
    private fun List<SemanticsNode>.clicks() = filter { SemanticsActions.OnClick in it.config }.map { it.config[SemanticsActions.OnClick].action!! }

    @Test
    fun thePageLoadsShowsTheGameAndShowsTheErrorPageWhenTheRepositoryFails() {
        TestStart.androidStart()
        val intent = openDetails()
        val answer = CompletableDeferred<Game>()
        val asked = mutableListOf<Int>()
        val loaded = Robolectric.buildActivity(GdpActivity::class.java, intent)
        ViewModelProvider(loaded.get(), GdpViewModelFactory(repository { asked += it; answer.await() }, 7, "shared-7"))[GdpViewModel::class.java]
        val screen = loaded.setup().get()
        frames()
        assertTrue(TestStart.composeNodes(screen).loading())
        answer.complete(game("entity-7"))
        frames()
        val state = ViewModelProvider(screen)[GdpViewModel::class.java].state.value as Async.Success
        assertEquals(listOf("entity-7", "shared-7", "Cave entity-7", "A cave."), state().run { listOf(sharedUuid, sharedMetadataUUID, gameName, synopsis) })
        assertTrue(TestStart.composeNodes(screen).any { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].joinToString() == "Cave entity-7" })
        assertEquals(listOf(7), asked) // the page asks the repository for its game, once
        assertTrue(!TestStart.composeNodes(screen).loading() && TestStart.composeNodes(screen).clicks().size == 3) // close, play or install, share

        // the SDK's own repository asks the backend for the game (its id under the hidden key); the answer's fields
        // are hidden too, so it gives no game and the page fails
        val failed = Robolectric.buildActivity(GdpActivity::class.java, intent).setup().get()
        TestStart.idleUntil { ViewModelProvider(failed)[GdpViewModel::class.java].state.value is Async.Fail }
        assertTrue(backend.received().map { it.body }.toString(), backend.received().any { JSONObject(it.body).optJSONObject("variables")?.toString() == """{"":0}""" })
        frames()
        assertTrue(!TestStart.composeNodes(failed).loading() && TestStart.composeNodes(failed).clicks().isEmpty())
    }

    /** The app starts and the menu opens game 7's details, whose repository answers with the game (and its [related] games) at once. */
    private fun showGame(related: List<GameNode>? = null): GdpActivity {
        TestStart.androidStart()
        val controller = Robolectric.buildActivity(GdpActivity::class.java, openDetails())
        ViewModelProvider(controller.get(), GdpViewModelFactory(repository { game("entity-$it", related) }, 7, null))[GdpViewModel::class.java]
        return controller.setup().get().also { frames() }
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeThePageShowsTheGameOverItsMotionBillboard() {
        val screen = showGame()
        val nodes = TestStart.composeNodes(screen)
        assertTrue(nodes.any { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].joinToString() == "Cave entity-7" })
        assertEquals(3, nodes.clicks().size) // close, play or install, share
    }

    @Test
    fun aRelatedGameEndsThePageAndOpensThatGamesDetails() {
        val screen = showGame(listOf(GameNode("Game", GameDetails(8, Level(""), "entity-8", "Lake", listOf(DisplayItem(1, "Puzzle", true))), null)))
        val tile = TestStart.composeNodes(screen).first { SemanticsActions.OnClick in it.config && "Lake" in it.children.map { c -> c.config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString() } }
        tile.config[SemanticsActions.OnClick].action!!()
        assertTrue(screen.isFinishing)
        assertEquals(GdpActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun playInstallsThroughTheStoreShareOffersTheGameAndCloseGoesBack() {
        val screen = showGame()
        val (close, play, share) = TestStart.composeNodes(screen).clicks()

        play() // not on the device, and no store to open: the player is told
        assertEquals(app.getString(R.string.browser_unavailable), ShadowToast.getTextOfLatestToast())
        share()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
        close()
        assertTrue(screen.isFinishing)
    }
}
