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
import org.robolectric.android.controller.ActivityController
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

    private fun <T : Activity> open(screen: Class<T>, start: (Activity) -> Unit): ActivityController<T> {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(game)
        return Robolectric.buildActivity(screen, shadowOf(game).nextStartedActivity).setup()
    }

    @Test
    fun theHelpPageLoadsItsUrl() {
        val url = "https://127.0.0.1:9/help"
        val screen = open(ExternalLinkActivity::class.java) {
            ExternalLinkActivity.startActivity(it, url, null, AppView.webView, "help")
        }
        val web = screen.get()
        assertEquals(url, shadowOf(web.binding.externalWebView).lastLoadedUrl)
        assertFalse(web.isFinishing)
        // The player follows a link, leaves for another app and comes back: the page stays.
        web.binding.externalWebView.loadUrl("$url/next")
        screen.pause().stop().restart().start().resume()
        assertEquals("$url/next", shadowOf(web.binding.externalWebView).lastLoadedUrl)
    }

    @Test
    fun theAccountPageClosesThroughItsExitBridge() {
        val web = open(AccountWebViewActivity::class.java) {
            AccountWebViewActivity.startActivity(it, "https://127.0.0.1:9/account", "account")
        }.get()
        // the bridge's name is a hidden string, empty at run time
        (shadowOf(web.binding.externalWebView).getJavascriptInterface("") as AccountWebViewActivity.ResponseToastJSBridge).exit()
        assertTrue(web.isFinishing)
    }
}
