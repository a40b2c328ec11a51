package com.netflix.mediaclient.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.locale.LocaleUtils
import app.lookup.ResourceRegistry
import app.navigation.RenderCompletionLogger
import com.google.android.play.core.splitcompat.SplitCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.AlertDialogDescriptor
import com.netflix.mediaclient.service.user.FragmentAdapter2
import com.netflix.mediaclient.ui.widget.AlertDialogFactory
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.mediaclient.util.BuildInfo
import com.netflix.mediaclient.util.DialogLayoutUtils
import com.netflix.mediaclient.util.l10n.UserLocale
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale

/*
 * Base activity with helpful ways to show a dialog.
 */
abstract class NetflixActivity : AppCompatActivity() {

    abstract val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
    abstract val netflixActivityResult: NetflixActivityResult?
    open val origination : AppView? = null
    abstract val uiScreen: AppView

    private val renderSessionTracker = RenderCompletionLogger()
    protected val lock = Any()
    private var mainHandler: Handler? = null
    private var currentDialog: UpdateDialog? = null
    private val pendingResultKeys: MutableSet<String> = LinkedHashSet()

    override fun applyOverrideConfiguration(newConfig: Configuration) {
        val optContext = baseContext
        val locale: Locale? = if (NetflixPlatformProvider.getNetflixPlatform() != null) {
            val userLocale: UserLocale = FragmentAdapter2.forContext(optContext).userLocale
            userLocale.locale
        } else {
            Log.logError(
                platformIsNullLocaleTag,
                platformIsNullText
            )
            null
        }

        val updatedConfiguration: Configuration =
            LocaleUtils.withLocale(newConfig, locale)
        Log.logDebug(applyLocaleTag, "${applyLocalText}$updatedConfiguration")
        super.applyOverrideConfiguration(updatedConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        val locale: Locale? = if (NetflixPlatformProvider.getNetflixPlatform() != null) {
            val userLocale: UserLocale = FragmentAdapter2.forContext(newBase).userLocale
            userLocale.locale
        } else {
            Log.logError(
                platformIsNullLocaleTag,
                platformIsNullText
            )
            null
        }

        val updatedConfiguration: Configuration =
            LocaleUtils.withLocale(configuration, locale)
        applyOverrideConfiguration(updatedConfiguration)
        try {
            SplitCompat.install(applicationContext)
        } catch (e: Throwable) {
            return
        }
        // Guard loop; skipped while splitInstallState keeps its initial value.
        if ((splitInstallState xor 0xb4f) != 0) {
            while (true) {
                val i = splitInstallState
                if (i + 39 != 94) {
                    continue
                }
                splitInstallState = ((i xor 0x103c) * 3) xor 0xf20
            }
        }
    }

    /**
     * Displays a dialog, but only if an activity is running.
     */
    protected fun displayDialog(dialogBuilder: UpdateDialog.Builder?): Dialog? {
        return if (null != dialogBuilder && !isFinishing && !isDestroyed) {
            synchronized(lock) {
                val newDialog = dialogBuilder.create()
                currentDialog?.dismiss()
                val window = newDialog.getWindow()!!
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                DialogLayoutUtils.showWithRtl(newDialog)
                newDialog.window!!.decorView.systemUiVisibility =
                    this.window.decorView.systemUiVisibility
                newDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                currentDialog = newDialog
                newDialog
            }
        } else {
            null
        }
    }

    /**
     * Displays a service agent dialog with the default error title.
     *
     * @param message           Message to show in the dialog
     * @param posButtonHandler  [Runnable] to call when OK button is pressed
     * @param cancellable       If true, dialog can be dismissed
     */
    fun displayServiceAgentDialog(message: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        val title = getString(R.string.error_login_failure_unknown_title)
        displayServiceAgentDialog(title, message, posButtonHandler, cancellable)
    }

    fun displayServiceAgentDialog(title: String?, message: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        val cta = getString(R.string.label_ok)
        displayServiceAgentDialog(title, message, cta, posButtonHandler, cancellable)
    }

    fun displayServiceAgentDialog(title: String?, message: String?, cta: String?, posButtonHandler: Runnable?, cancellable: Boolean) {
        displayServiceAgentDialog(title, message, cta, posButtonHandler, null, null, cancellable)
    }

    /**
     * Displays a service agent alert dialog with one or two buttons.
     *
     * @param title             Dialog title
     * @param message           Message to show in the dialog
     * @param cta1              Call To Action button label
     * @param posButtonHandler  [Runnable] to call when the positive button is pressed
     * @param cta2              Second CTA button label
     * @param negButtonHandler  [Runnable] to call when second CTA button is pressed
     * @param cancellable       If true, dialog can be dismissed
     */
    fun displayServiceAgentDialog(title: String?, message: String?,
                                  cta1: String?, posButtonHandler: Runnable?,
                                  cta2: String?, negButtonHandler: Runnable?,
                                  cancellable: Boolean) {
        if (!isFinishing && !isDestroyed) {
            var descriptor: AlertDialogDescriptor
            if (cta2 != null) {
                descriptor = AlertDialogFactory.TwoButtonAlertDialogDescriptor(title, message, cta1, posButtonHandler, cta2, negButtonHandler)
            } else {
                descriptor = AlertDialogDescriptor(title, message, cta1, posButtonHandler)
            }

            val d = AlertDialogFactory.createDialog(this, mainHandler, descriptor)
            d.setCancelable(cancellable)
            displayDialog(d)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val optPlatform = NetflixPlatformProvider.getNetflixPlatform()
        if (optPlatform == null) {
            Log.logError(platformIsNullTag, platformIsNullText)
            BuildInfo.launchIntent(this)?.let { intent ->
                Log.logDebug(startActivityTag, startActivityText)
                startActivity(intent)
            }
            finish()
        }

        mainHandler = Handler(Looper.getMainLooper())
        if (null == ResourceRegistry.INSTANCE.reverseMap[this]) {
            ResourceRegistry.INSTANCE.reverseMap[this] = HashMap()
        }
        NetflixActivityStateManager.onNetflixActivityCreate(this)

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val key = intent.getStringExtra(keyIntentExtraName)
        if (key == null) {
            val errMsg =
                "${noExtraSupport}$netflixActivityName${noExtraSupport1}"
            throw IllegalStateException(errMsg)
        }

        pendingResultKeys.add(key)
        Log.logDebug(notifyResultOnFinishTag, "${notifyResult}$key")
        Log.logDebug(pendingKeyResultOnFinishTag, "${pendingKeyResult}$pendingResultKeys")
    }

    override fun onDestroy() {
        super.onDestroy()
        val services = ResourceRegistry.INSTANCE.reverseMap.remove(this)
        if (null != services) {
            for (s in services.keys) {
                ResourceRegistry.INSTANCE.forwardMap.remove(s)
            }
        }
        val d = currentDialog
        if (d != null) {
            d.dismiss()
            currentDialog = null
        }

        if (isFinishing) {
            val optResult = netflixActivityResult ?: run {
                Log.logDebug(missingResultTag, missingResult)
                NetflixActivityResult.EndWithMissingResult
            }

            pendingResultKeys.forEach { key ->
                Log.logDebug(notifyResultOnFinishTag, "${notifyResult}$key${notifyResultSeparator}${optResult}")
                NetflixActivityResultHolder.notifyResult(key, optResult)
            }
        }
    }

    open fun startRenderNavigationLevelSession() {
        renderSessionTracker.run {
            if (navigationLevel != null || Logger.existExclusiveSession(nflxRendering)) {
                Log.logError(
                    RenderCompletionLogger.logTags.getLogTag(),
                    renderStartError
                )
                onRenderCompleted(RenderCompletionReason.CANCELED)
            }

            navigationLevel = RenderNavigationLevel(null, null, null, null, null, false, null)
            Logger.startSession(navigationLevel)
        }
    }

    open fun endRenderNavigationLevelSession(reason: RenderCompletionReason) {
        renderSessionTracker.onRenderCompleted(reason)
    }

    override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
    }

    override fun onStop() {
        super.onStop()
        NetflixActivityStateManager.onNetflixActivityStop(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        "${newIntentKey}${intent.getStringExtra(keyIntentExtraName)}".let { message ->
            Log.logDebug(newIntentTag, message)
        }

        handleIntent(intent)
    }

    override fun finish() {
        super.finish()
        NetflixActivityStateManager.onNetflixActivityExplicitFinish(netflixActivityName)
    }

    companion object {
        private var splitInstallState : Int = 2895

        fun addNetflixActivitySessionKey(intent: Intent, netflixActivitySessionKey: String): Intent =
            intent.putExtra(keyIntentExtraName, netflixActivitySessionKey)

        private lateinit var keyIntentExtraName : String

        private lateinit var platformIsNullTag : String

        private lateinit var platformIsNullText : String

        private lateinit var applyLocaleTag : String

        private lateinit var applyLocalText : String

        private lateinit var startActivityTag : String

        private lateinit var startActivityText : String

        private lateinit var notifyResultOnFinishTag : String

        private lateinit var notifyResult : String

        private lateinit var notifyResultSeparator : String

        private lateinit var pendingKeyResultOnFinishTag : String

        private lateinit var pendingKeyResult : String

        private lateinit var newIntentTag : String

        private lateinit var newIntentKey : String

        private lateinit var noExtraSupport1 : String

        private lateinit var noExtraSupport : String

        private lateinit var missingResultTag : String

        private lateinit var missingResult : String

        private lateinit var nflxRendering : String

        private lateinit var renderStartError : String

        private lateinit var platformIsNullLocaleTag : String

        private fun initStrings(runInternal: Boolean) {
            if(runInternal) {
                initStrings(false)
            }
            keyIntentExtraName = NetflixActivityResultHolder.decodeString("")
            platformIsNullTag = NetflixActivityResultHolder.decodeString("")
            platformIsNullText = NetflixActivityResultHolder.decodeString("")
            applyLocaleTag = NetflixActivityResultHolder.decodeString("")
            applyLocalText = NetflixActivityResultHolder.decodeString("")
            startActivityTag = NetflixActivityResultHolder.decodeString("")
            startActivityText = NetflixActivityResultHolder.decodeString("")
            notifyResultOnFinishTag = NetflixActivityResultHolder.decodeString("")
            notifyResult = NetflixActivityResultHolder.decodeString("")
            notifyResultSeparator = NetflixActivityResultHolder.decodeString("")
            pendingKeyResultOnFinishTag = NetflixActivityResultHolder.decodeString("")
            pendingKeyResult = NetflixActivityResultHolder.decodeString("")
            newIntentTag = NetflixActivityResultHolder.decodeString("")
            newIntentKey = NetflixActivityResultHolder.decodeString("")
            noExtraSupport1 = NetflixActivityResultHolder.decodeString("")
            noExtraSupport = NetflixActivityResultHolder.decodeString("")
            missingResultTag = NetflixActivityResultHolder.decodeString("")
            missingResult = NetflixActivityResultHolder.decodeString("")
            nflxRendering = NetflixActivityResultHolder.decodeString("")
            renderStartError = NetflixActivityResultHolder.decodeString("")
            platformIsNullLocaleTag = NetflixActivityResultHolder.decodeString("")
        }

        init {
            NetflixActivityResultHolder.scrambleState = 3379
            initStrings(false)
        }
    }
}
