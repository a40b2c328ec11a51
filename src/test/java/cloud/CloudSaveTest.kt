/*
 * Drives cloud save calls through the game SDK against a backend taught the slot operations by
 * CloudSaveStandIn. start brings the platform up signed out, waits for the login activity, signs
 * in, and puts slots for p1 and p2. await turns a callback call into a blocking result by idling
 * until the callback fires. operations lists the NgpProgress operation names the backend got, in
 * order. The tests cover a stale slot database file, list and read requests, a save with no data,
 * and a logout in the middle of a read.
 */
package cloud

import android.app.Activity
import backend.BackendStandIn
import backend.CloudSaveStandIn
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.TestStart
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Cloud save from the game's start against the backend stand-in's slot operations. The slot database's SQL is a
 * hidden string, so each job stops where it first reads or writes the local slot store (see README, "Cloud save").
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class CloudSaveTest {
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }
    /**
     * The slot operations are registered on the same backend, so their requests show up in its
     * received list.
     */
    private val cloud = CloudSaveStandIn.teach(backend)
    private lateinit var sdk: NfUnitySdkInternal

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** Both starts, the platform started (signed out, the login is asked for), then player "p1" signs in with two slots on the backend. */
    private fun start() {
        TestStart.androidStart()
        sdk = TestStart.buildGameSdk()
        // The platform is pointed at the backend only after the SDK is built and before any call
        // is made.
        TestStart.pointAt(backend, NetflixPlatformProvider.getNetflixPlatform()!!)
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The started activity is the login the platform asks for while signed out, so sign-in
        // waits until it has appeared.
        TestStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        TestStart.signIn("gamer-1", "access-token")
        // The backend answers as profile p1. The slot for p2 is put under a different profile.
        cloud.profile = "p1"
        cloud.put("p1", "a", "QQ==")
        cloud.put("p1", "b", "Qg==")
        cloud.put("p2", "c", "Qw==")
    }

    /**
     * The result must not be null, because a null result would never end the wait. Int statuses
     * are boxed, so they count as non-null.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        TestStart.idleUntil { result != null }
        return result!!
    }

    /**
     * Only operations whose names start with NgpProgress are kept, so other platform traffic
     * cannot enter the comparisons.
     */
    private fun operations() = backend.received().mapNotNull { it.operationName }.filter { it.startsWith("NgpProgress") }

    @Test
    fun aSlotStoreWithNoStoredKeyDropsTheOldFileBeforeItBuildsTheNewOneEvenWithTheIoThreadsBusy() {
        TestStart.androidStart()
        val app = RuntimeEnvironment.getApplication()
        // A file is written at the database path before the store opens, creating the parent
        // directory first, so there is an old file to drop.
        val old = app.getDatabasePath("cloud_telvonor_db").apply { parentFile!!.mkdirs(); writeText("old") }
        // Opening the store with every IO thread taken must still delete the old file before it
        // returns.
        TestStart.withIoThreadsBusy {
            ZenvaDexStore(app).openDatabase()
            assertFalse(old.exists())
        }
    }

    @Test
    fun listingSlotIdsAndReadingASlotAskTheBackend() {
        start()
        // The callbacks' statuses are ignored here, and only the operations sent to the backend
        // are checked.
        await<Int> { done -> sdk.getSlotIds { status, _ -> done(status) } }
        await<Int> { done -> sdk.readSlot("a") { status, _, _ -> done(status) } }
        assertEquals(listOf("NgpProgressGetSlotIds", "NgpProgressReadSlot"), operations())
        // The last request received is the read, and its variables carry the slot name "a".
        assertEquals("a", JSONObject(backend.received().last().body).getJSONObject("variables").getString("slotName"))
    }

    @Test
    fun aSaveWithNoDataBytesGetsErrorValidation() {
        start()
        // A null data argument is refused with ERROR_VALIDATION.
        assertEquals(CloudSaveStatus.ERROR_VALIDATION.value, await<Int> { done -> sdk.saveSlot("a", null) { status, _, _ -> done(status) } })
    }

    @Test
    fun aProfileSwitchDuringARequestInterruptsIt() {
        start()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentHost().findAgent(UserAgent::class.java) as UserAgent
        // The handler logs the user out while the read is still in flight, then answers with a
        // null slot, so the profile changes before the response arrives.
        backend.handle("NgpProgressReadSlot") { userAgent.logoutUser(null); JSONObject().put("ngpProgress_slot", JSONObject.NULL) }
        val status = await<Int> { done -> sdk.readSlot("a") { status, _, _ -> done(status) } }
        assertEquals(CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH.value, status)
    }
}
