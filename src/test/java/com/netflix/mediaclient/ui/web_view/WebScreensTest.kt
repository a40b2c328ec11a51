package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The web screens, opened by their own start functions once the game has built the SDK (the screens need its platform). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class WebScreensTest {

    @Before
    fun gameBuildsTheSdk() {
        TestStart.putKeyMaterial()
        TestStart.buildGameSdk()
    }

    private fun <T : Activity> open(screen: Class<T>, start: (Activity) -> Unit): T {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(game)
        return Robolectric.buildActivity(screen, shadowOf(game).nextStartedActivity).setup().get()
    }

    @Test
    fun theHelpPageLoadsItsUrl() {
        val url = "https://127.0.0.1:9/help"
        val web = open(ExternalLinkActivity::class.java) {
            ExternalLinkActivity.startActivity(it, url, null, AppView.webView, "help")
        }
        assertEquals(url, shadowOf(web.binding.externalWebView).lastLoadedUrl)
        assertFalse(web.isFinishing)
    }

    @Test
    fun theAccountPageClosesThroughItsExitBridge() {
        val web = open(AccountWebViewActivity::class.java) {
            AccountWebViewActivity.startActivity(it, "https://127.0.0.1:9/account", "account")
        }
        // the bridge's name is a hidden string, empty at run time
        (shadowOf(web.binding.externalWebView).getJavascriptInterface("") as AccountWebViewActivity.ResponseToastJSBridge).exit()
        assertTrue(web.isFinishing)
    }
}
