/*
 * Shows a web address from the launching intent in a WebView, inside a view flipper that switches
 * to the web view once a page finishes loading. The back button walks the web view's history
 * before it leaves the activity. The companion builds the launch intent: it rejects empty or
 * non-network URLs, stores the URL both as intent data and as an extra, and adds a bundle of
 * string parameters and the ordinal of the screen to report. onStart loads the URL once per
 * activity instance by creating the clients, while onNewIntent reuses them, hides the web view and
 * marks the history for clearing. The inner WebViewClient reloads navigations to the launch host
 * with the bundle entries appended as query parameters, and ends the render navigation session as
 * completed or failed.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.webkit.ConsoleMessage
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.widget.SafeViewFlipper
import com.netflix.mediaclient.util.BuildInfo
import com.netflix.mediaclient.util.DeviceInfo
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.mediaclient.util.WebUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ExternalWebBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import drm.identity.DeviceInfoBase
import app.telemetry.CrashReporter

/**
 * Provides way to display url in WebView. When the page navigates within the host of the loaded
 * url, the parameters bundled into the launching intent are appended to the requested url as
 * query parameters.
 */
open class ExternalLinkActivity : SdkBaseActivity() {

    /**
     * Assigned in onCreate only when all four child views are found; otherwise onCreate throws, so
     * the other members can rely on it being initialised.
     */
    lateinit var binding: ExternalWebBinding

    /**
     * Mirrors the flipper's state, so setWebViewVisibility advances the flipper only when the
     * requested state differs from this flag.
     */
    private var webViewShown = false
    /**
     * Null until loadUrl first runs; onStart uses that to load only once, and onNewIntent uses it
     * to mark the history for clearing.
     */
    private var viewClient: ExternalWebViewClient? = null
    /**
     * Host of the most recently loaded launch URL, compared case-insensitively with each
     * navigation's host; while it is null, no request host can equal it.
     */
    private var launchHost: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Remote debugging of web contents is switched on for the whole process whenever
        // DeviceInfo.isProviderEnabled returns true.
        if (DeviceInfo.isProviderEnabled(this)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // inflate UI
        val inflater = layoutInflater
        // Inflated without a parent and attached later through binding.root.
        val view = inflater.inflate(R.layout.external_web, null, false)
        // bind the required child views; the id of the first missing one is reported
        var id = R.id.centered_logo
        // Each nested step sets id before its lookup, so when a lookup fails, id still names the
        // missing view; for example, if the flipper is absent, id is R.id.flipper when control
        // reaches the throw.
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            // The cast expects the layout's root to be a LinearLayout and throws
            // ClassCastException otherwise.
            val rootLayout = view as LinearLayout
            id = R.id.externalWebView
            val webView = ViewBindings.findChildViewById<WebView>(view, id)
            if (webView != null) {
                id = R.id.flipper
                val flipper = ViewBindings.findChildViewById<SafeViewFlipper>(view, id)
                if (flipper != null) {
                    id = R.id.web_toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                    if (toolbar != null) {
                        binding = ExternalWebBinding(rootLayout, webView, flipper, toolbar)
                        setContentView(binding.root)
                        // set listener
                        binding.webToolbar.setNavigationOnClickListener { super.onBackPressed() }
                        return
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the missing id is appended to
        // the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(AccountWebViewActivity.aeA("") + resourceName)
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() {
        // Reads the AppView ordinal written by buildIntent; a missing extra gives -1 and getOrNull
        // turns any out-of-range index into null, so both fall back to AppView.webView.
        val curViewIndex = this.intent.getIntExtra(AccountWebViewActivity.aeA(""), -1)
        val curView = AppView.values().getOrNull(curViewIndex) ?: AppView.webView
        return curView
    }

    /**
     * Sets up the settings, the chrome client and a fresh view client, then loads the URL; each
     * call replaces viewClient and marks the new client's history for clearing.
     */
    fun loadUrl(url: String) {
        val ws = binding.externalWebView.settings
        WebUtils.configureWebSettings(ws)

        val webChromeClient: ExternalWebClient = ExternalWebClient()
        binding.externalWebView.webChromeClient = webChromeClient

        // set client pointing on ourselves
        ExternalWebViewClient().also {
            binding.externalWebView.webViewClient = it
            // Only sets the pending flag; the history is dropped in onPageFinished once a page
            // with a different original URL has finished.
            it.clearHistory()
            viewClient = it
        }

        // Gives the web view focus on touch down or up so its page can take input; returning false
        // lets the web view still handle the event.
        binding.externalWebView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    if (view.hasFocus() == false) {
                        view.requestFocus()
                    }
                }
            }
            false
        }

        Log.logInfo(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA("") + url)
        // Recorded before loading so that navigations from the first page are compared against
        // this host.
        launchHost = Uri.parse(url).host
        binding.externalWebView.loadUrl(url)
    }

    /**
     * If the web view can go back, go to the previous page; otherwise leave the activity.
     */
    override fun onBackPressed() {
        // A step count of -1 asks whether one entry back exists.
        val backStepCount = -1
        if (binding.externalWebView.canGoBackOrForward(backStepCount)) {
            binding.externalWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * In case of second or further navigation (after activity creation) hide web view and
     * initiate pageload through clearing history.
     * (see [ExternalWebViewClient.clearHistory] and [ExternalWebViewClient.onPageFinished])
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes shouldOverrideUrlLoading and later onStart calls read this
        // intent's extras and URL instead of the first one.
        setIntent(intent)
        Log.logWarning(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA(""))

        // The data string is preferred over the extra; buildIntent sets both to the same URL.
        val urlToGoTo = intent.dataString ?: intent.getStringExtra(AccountWebViewActivity.aeA(""))
        if (urlToGoTo != null) {
            if (URLUtil.isNetworkUrl(urlToGoTo)) {
                // Hides the web view until onPageFinished shows it again for the new page.
                setWebViewVisibility(false)
                viewClient?.clearHistory()
                // Updated before loading so that links on the new site get the parameters
                // appended.
                launchHost = Uri.parse(urlToGoTo).host
                binding.externalWebView.loadUrl(urlToGoTo)
            } else {
                // A URL that isn't http or https is only logged; the current page and visibility
                // stay as they are.
                val errMsg = StringBuilder(AccountWebViewActivity.aeA(""))
                    .append(urlToGoTo).append(AccountWebViewActivity.aeA("")).toString()
                Log.logError(AccountWebViewActivity.aeA(""), errMsg)
            }
        }
    }

    /**
     * Runs on every start, including returns from the background, which is why loading is guarded
     * by viewClient.
     */
    override fun onStart() {
        super.onStart()

        val intent = this.intent
        if (intent != null) {
            val url = intent.dataString ?: intent.getStringExtra(AccountWebViewActivity.aeA(""))
            // With no URL the activity returns early and stays open without loading anything.
            if (url == null) {
                return
            } else if (URLUtil.isNetworkUrl(url)) {
                if (viewClient == null) loadUrl(url) // loaded once: a restart keeps the page the user is on
                return
            } else {
                val errMsg = StringBuilder(AccountWebViewActivity.aeA("")).append(url)
                    .append(AccountWebViewActivity.aeA("")).toString()
                Log.logError(AccountWebViewActivity.aeA(""), errMsg)
            }
        } else {
            Log.logWarning(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA(""))
        }

        // Reached for a non-network URL or a null intent, which both close the activity.
        finish()
    }

    fun setWebViewVisibility(visibility: Boolean) {
        // Example: with webViewShown false, a call with true advances the flipper and sets the
        // flag; a second call with true does nothing.
        if (visibility != webViewShown) {
            Log.logDebug(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA("") + webViewShown)
            binding.flipper.showNext()
            webViewShown = !webViewShown
        }
    }

    inner class ExternalWebViewClient : WebViewClient() {
        /**
         * Set by clearHistory and consumed by onPageFinished.
         */
        private var clearHistoryPending: Boolean = false
        private var lastOriginalUrl: String? = null

        override fun onPageFinished(view: WebView, url: String) {
            val newUrl = view.originalUrl

            if (clearHistoryPending) {
                // When the same original URL finishes again, the flag stays set, so the history is
                // cleared only once a different page has loaded, and the flag is then reset.
                if (!HtmlFormatter.safeEquals(lastOriginalUrl, newUrl)) {
                    view.clearHistory()
                    clearHistoryPending = false
                }
            }
            // used later to find out whether user has actually navigated to a different site
            lastOriginalUrl = newUrl

            // Every finished page shows the web view and ends the session as COMPLETED.
            setWebViewVisibility(true)
            endRenderNavigationLevelSession(RenderCompletionReason.COMPLETED)
            super.onPageFinished(view, url)
        }

        fun clearHistory() {
            clearHistoryPending = true
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Android calls this for any resource that gets an HTTP error, so a failing
            // sub-resource also ends the session as FAILED.
            endRenderNavigationLevelSession(RenderCompletionReason.FAILED)
            val logMessage = StringBuilder()
                .append(AccountWebViewActivity.aeA("")).append(errorResponse.statusCode).toString()
            Log.logInfo(AccountWebViewActivity.aeA(""), logMessage)
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Errors are reported and end the session only while a network is available; offline,
            // only the superclass handler runs.
            if (NetworkUtil.isNetworkAvailable(this@ExternalLinkActivity)) {
                val errorMessage = StringBuilder()
                    .append(AccountWebViewActivity.aeA("")).append(request.url)
                    .append(AccountWebViewActivity.aeA("")).append(error.errorCode)
                    .append(AccountWebViewActivity.aeA("")).append(error.description)
                    .toString()
                Log.logErrorFormat(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA(""), errorMessage)
                CrashReporter.reportException(Throwable(errorMessage))
                endRenderNavigationLevelSession(RenderCompletionReason.FAILED)
            }
        }

        /**
         * Older callback for the same event; it reports and ends the session the same way but
         * doesn't write to Log.
         */
        @Deprecated("Use [onReceivedError(WebView, WebResourceRequest, WebResourceError)] instead.")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (NetworkUtil.isNetworkAvailable(this@ExternalLinkActivity)) {
                val errorMessage = StringBuilder()
                    .append(AccountWebViewActivity.aeA("")).append(failingUrl)
                    .append(AccountWebViewActivity.aeA("")).append(errorCode)
                    .append(AccountWebViewActivity.aeA("")).append(description)
                    .toString()
                CrashReporter.reportException(Throwable(errorMessage))
                endRenderNavigationLevelSession(RenderCompletionReason.FAILED)
            }
        }

        /**
         * Returning true cancels the original navigation after the rewritten URL has been loaded;
         * returning false lets the WebView load the request as it is.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val gameInfoBundleParams = this@ExternalLinkActivity.intent.getBundleExtra(AccountWebViewActivity.aeA(""))
            if (gameInfoBundleParams == null || request == null) {
                return false
            }

            val requestHost = request.url.host
            if (requestHost == null || !requestHost.equals(launchHost, ignoreCase = true)) {
                return false
            }

            try {
                val urlString = request.url.toString()
                val updatedUrl = addParametersToUrl(urlString, gameInfoBundleParams)
                view?.loadUrl(updatedUrl)
                return true
            } catch (e: Exception) {
                // Any exception during rewriting is logged, and the method falls through to false
                // so the navigation goes ahead unchanged.
                Log.logError(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA(""))
            }
            return false
        }

        fun addParametersToUrl(url: String, gameInfoBundleParams: Bundle): String {
            val uriBuilder = Uri.parse(url).buildUpon()
            val keys = gameInfoBundleParams.keySet()
            for (key in keys) {
                uriBuilder.appendQueryParameter(key, gameInfoBundleParams.getString(key))
            }
            return uriBuilder.build().toString()
        }
    }

    inner class ExternalWebClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val logMessage = StringBuilder()
                .append(consoleMessage.message()).append(AccountWebViewActivity.aeA(""))
                .append(consoleMessage.lineNumber()).append(AccountWebViewActivity.aeA(""))
                .append(consoleMessage.sourceId()).toString()
            Log.logDebug(AccountWebViewActivity.aeA(""), logMessage)

            // Returning true marks the message as handled by the client.
            return true
        }
    }

    companion object {

        private fun buildIntent(
            context: Context,
            urlToLoad: String,
            playerId: String?,
            uiView: AppView
        ): Intent {
            // Both require checks throw IllegalArgumentException before any intent is built, so
            // callers get no intent for empty or non-network URLs.
            require(!HtmlFormatter.isEmpty(urlToLoad)) { AccountWebViewActivity.aeA("") }

            require(URLUtil.isNetworkUrl(urlToLoad)) {
                val errMsg = StringBuilder(AccountWebViewActivity.aeA(""))
                    .append(urlToLoad).append(AccountWebViewActivity.aeA("")).toString()
                errMsg
            }

            val intent = Intent(context, ExternalLinkActivity::class.java)
            intent.putExtra(AccountWebViewActivity.aeA(""), urlToLoad)
            intent.data = Uri.parse(urlToLoad) // the URL travels apart from the extras, whose keys may coincide
            val gameInfoString = buildExtras(context, playerId)
            intent.putExtra(AccountWebViewActivity.aeA(""), gameInfoString)

            // Stored as an ordinal and mapped back through AppView.values() in uiScreen.
            val uiView_: Int = uiView.ordinal
            intent.putExtra(AccountWebViewActivity.aeA(""), uiView_)

            return intent
        }

        /**
         * The player entry is added only when playerId is non-null; the other entries are always
         * present and later become query parameters.
         */
        private fun buildExtras(context: Context, playerId: String?): Bundle {
            val extras = Bundle()
            if (playerId != null) {
                extras.putString(AccountWebViewActivity.aeA(""), playerId)
            }
            extras.putString(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA(""))
            extras.putString(AccountWebViewActivity.aeA(""), context.applicationContext.packageName)
            extras.putString(AccountWebViewActivity.aeA(""), DeviceInfoBase.buildDeviceName())
            extras.putString(AccountWebViewActivity.aeA(""), BuildInfo.getAppVersion(context))
            extras.putString(AccountWebViewActivity.aeA(""), AccountWebViewActivity.aeA(""))
            // Stored as a string because addParametersToUrl reads every entry with getString,
            // which gives null for an Int value.
            extras.putString(AccountWebViewActivity.aeA(""), Build.VERSION.SDK_INT.toString())
            return extras
        }

        /**
         * Builds the validated intent, attaches the caller's activity session key, and starts the
         * activity from the given activity.
         */
        fun startActivity(
            activity: Activity,
            url: String,
            playerId: String? = null,
            appView: AppView,
            netflixActivityId: String
        ) {
            val intent = buildIntent(activity, url, playerId, appView)
            NetflixActivity.Companion.addNetflixActivitySessionKey(intent, netflixActivityId)
            activity.startActivity(intent)
        }
    }
}
