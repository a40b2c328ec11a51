package com.netflix.nfgsdk.internal

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Sign-in from the game's start: the user's state decides what the SDK asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** The game builds the SDK off the main thread and asks for the user's auth; returns the next activity the SDK starts. */
    private fun checkUserAuth(): Intent? {
        val built = Executors.newSingleThreadExecutor { Thread(it, "game").apply { isDaemon = true } }
            .submit<NfUnitySdkInternal> { NfUnitySdkInternal(app) }
        TestStart.idleUntil { built.isDone }
        val sdk = built.get(1, TimeUnit.SECONDS)
        TestStart.pointAt(backend, NetflixPlatformProvider.getNetflixPlatform()!!)
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        var started: Intent? = null
        TestStart.idleUntil { started = started ?: shadowOf(app).nextStartedActivity; started != null }
        return started
    }

    @Test
    fun signedOutWithoutAnSsoTokenTheLoginIsAskedFor() {
        assertEquals(SdkAuthActivity::class.java.name, checkUserAuth()!!.component!!.className)
    }
}
