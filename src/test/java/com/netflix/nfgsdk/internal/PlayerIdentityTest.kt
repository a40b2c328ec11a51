/*
 * Starts both the Android side and the game side against a BackendStandIn that also serves player
 * identities, with one known player, gamer-2, whose handle is ann#1. Helpers sign a player in,
 * wait on callback APIs by idling until a result is set, and run suspending requests on a plain
 * thread. Tests read the current player from NfUnitySdkInternal and from the profiles API, and
 * look up known and unknown ids. They also check preferred-language, handle-availability,
 * suggested-handle and set-handle results before and after the backend is closed.
 */
package com.netflix.nfgsdk.internal

import app.agent.ClientAgent
import app.autohandle.FetchStatus
import app.autohandle.SaveStatus
import backend.BackendStandIn
import backend.PlayerIdentityStandIn
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.PlayerId
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.unwrapOrNull
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.SetHandleAction
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.unity.api.player.GetPlayerIdentitiesCallback
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import graphql.HandleAvailabilityRequest
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The current player and other players' identities, on the game's surface and the profiles API, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class PlayerIdentityTest {
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }
    /**
     * Registers gamer-2 with handle ann#1; the tests expect any other id to come back as not
     * found.
     */
    private val players = PlayerIdentityStandIn(backend).player("gamer-2", "ann#1")
    /**
     * A getter, so each use reads the profiles API of the NetflixGames instance that the current
     * test started.
     */
    private val profiles get() = NetflixGames.getInstance().profilesApi

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** Both starts, the platform up against the stand-in, a player signed in with a gamer profile. */
    private fun startSignedIn(signedIn: Boolean = true): NfUnitySdkInternal {
        TestStart.androidStart()
        val sdk = TestStart.startGame(backend)
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        // Without sign-in the platform is up but no profile is selected, which the no-player test
        // depends on.
        if (!signedIn) return sdk
        TestStart.signIn("gamer-1", "access-token")
        // the player id that sign-in's profile switch (ProfileSwitchCoroutine2) gives the profile
        (platform.getAgentHost().findAgent(UserAgent::class.java) as UserAgent).currentProfile!!.ucid = "gamer-1"
        return sdk
    }

    /**
     * Passes a setter to call and then idles until it has fired; T must be non-null, because a
     * null result looks like no answer yet and the wait would go on until idleUntil gives up.
     */
    private fun <T> waitFor(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        TestStart.idleUntil { result != null }
        return result!!
    }

    /**
     * unwrapOrNull followed by !! turns an id that fails to parse into a NullPointerException.
     */
    private fun id(value: String) = PlayerId.parse(value).unwrapOrNull()!!

    @Test
    fun theCurrentPlayerOnBothSurfaces() {
        val sdk = startSignedIn()
        assertEquals("gamer-1", sdk.currentPlayer!!.playerId)
        val current = profiles.getCurrentProfile().data!!
        assertEquals("gamer-1", current.playerId)
    }

    @Test
    fun withNoPlayerSignedInThereIsNoCurrentPlayer() {
        val sdk = startSignedIn(signedIn = false)
        assertNull(sdk.currentPlayer)
        assertEquals(ErrorCodes.Common.PLAYER_NOT_SELECTED, profiles.getCurrentProfile().error!!.code)
    }

    @Test
    fun severalPlayersByIdWithAnUnknownOneAmongThem() {
        val sdk = startSignedIn()
        // One id is known to the backend and one is not; the game surface is expected to answer
        // both in one result with status 0.
        val game = waitFor<GetPlayerIdentitiesCallback.Result> { done -> sdk.getPlayerIdentities(arrayOf("gamer-2", "nobody")) { done(it) } }
        assertEquals(0, game.status)
        val results = game.data.associate { it.playerId to it.result }
        assertEquals(setOf("gamer-2", "nobody"), results.keys)
        assertEquals("ann#1", results["gamer-2"]!!.playerIdentity!!.handle)
        assertEquals(PlayerStatus.ok, results["gamer-2"]!!.status)
        assertEquals(PlayerStatus.notFound, results["nobody"]!!.status)
        assertNull(results["nobody"]!!.playerIdentity)
        // The same lookup through the profiles API returns a map keyed by PlayerId, where the
        // unknown id carries PROFILE_NOT_FOUND instead of a profile.
        val fetched = waitFor<NetflixResult<Map<PlayerId, ProfileResult>>> { done ->
            profiles.fetchProfiles(setOf(id("gamer-2"), id("nobody"))) { done(it) }
        }
        // Mapping the error to its code and message makes a failure show the cause, not only that
        // the error was non-null.
        assertNull(fetched.error?.let { "${it.code} ${it.message}" })
        val found = fetched.data!!
        assertEquals("ann#1", found[id("gamer-2")]!!.profile!!.handle)
        assertEquals(ErrorCodes.Profiles.PROFILE_NOT_FOUND, found[id("nobody")]!!.error!!.code)
        assertNull(found[id("nobody")]!!.profile)
    }

    /**
     * Sets the language to fr, or resets it, and waits for the NetflixResult.
     */
    private fun language(reset: Boolean) = waitFor<NetflixResult<String>> { done ->
        if (reset) profiles.resetPreferredLanguage { done(it) } else profiles.setPreferredLanguage("fr") { done(it) }
    }

    @Test
    fun thePreferredLanguageSetAndResetOfflineAndTheBackendsAnswer() {
        startSignedIn()
        // the mutations' operation and field names are hidden strings: the stand-in is taught no "" operation
        assertEquals(ErrorCodes.Common.INTERNAL, language(reset = false).error!!.code)
        // From here on requests cannot reach the backend, so the calls below run offline.
        backend.close()
        // offline the language is kept for the profile (and sent when the network is back)
        assertEquals("fr", language(reset = false).data)
        assertEquals("fr", profiles.getCurrentProfile().data!!.preferredLanguage)
        // Offline, a reset answers en and moves the profile's stored value from fr to en.
        assertEquals("en", language(reset = true).data)
        assertEquals("en", profiles.getCurrentProfile().data!!.preferredLanguage)
    }

    /**
     * Looked up fresh on every use, from the platform that the current test started.
     */
    private val userAgent get() = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost().findAgent(UserAgent::class.java) as UserAgent

    /** Off the main thread, which delivers the answers. */
    private fun <T> run(block: suspend () -> T): T = waitFor { done -> thread { done(runBlocking { block() }) } }

    /**
     * execute is a suspend call, so it goes through run on its own thread, and only the status of
     * its result is kept.
     */
    private fun check(handle: String) = run { HandleAvailabilityRequest(userAgent, handle).execute() }.status

    @Test
    fun aHandlesAvailabilityAndASuggestion() {
        startSignedIn()
        // bob is free on this backend; ANN#1 differs from the taken ann#1 only in case and is
        // still answered INVALID.
        assertEquals(SaveStatus.SUCCESS, check("bob"))
        assertEquals(SaveStatus.INVALID, check("ANN#1")) // the identity screen's "not available" position
        // the suggestion's operation and field names are hidden strings: the stand-in knows no "" operation
        val autoHandle = (NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost().findAgent(ClientAgent::class.java) as ClientAgent).profileRepository
        assertEquals(FetchStatus.ERROR, run { autoHandle.fetchSuggestedHandle() }.status)
        // With the backend closed, both calls below are expected to report NETWORK_ERROR instead
        // of a status from the server.
        backend.close()
        assertEquals(SaveStatus.NETWORK_ERROR, check("bob"))
        assertEquals(FetchStatus.NETWORK_ERROR, run { autoHandle.fetchSuggestedHandle() }.status)
    }

    @Test
    fun settingAHandle() {
        startSignedIn()
        // SetHandleAction takes the implementation class, so the agent is cast to UserAgentImpl;
        // wrapping the call in a lambda lets it run again before and after the backend closes.
        val set = { run { SetHandleAction(userAgent as UserAgentImpl, "bob").run() }.status }
        // the mutation's operation and field names are hidden strings: the stand-in knows no "" operation
        assertEquals(SaveStatus.GENERIC_ERROR, set())
        backend.close()
        assertEquals(SaveStatus.NETWORK_ERROR, set())
    }
}
