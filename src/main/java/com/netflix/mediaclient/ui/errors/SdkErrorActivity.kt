/*
 * Shows an error screen for a failed SDK status, or closes at once when the status is not an
 * error. On creation it reads a status from the launching intent's extras, passing in the last
 * error code stored in preferences. Only when that status value is negative does it inflate the
 * layout, mount SdkErrorFragment and store the new code. The fragment reports the user's choice
 * through the Listener callbacks, which hand off to retry, finish, kill, store or game-discovery
 * actions inherited from SdkBaseActivity. The companion's init sets the preference key before any
 * read or write can happen.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.BundleStatusKeys
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.R

class SdkErrorActivity : SdkBaseActivity(), SdkErrorFragment.Listener {

    override val netflixActivityName: NetflixActivityName
        get() = NetflixActivityName.SdkErrorActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.errorDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // The stored value defaults to -2 when nothing has been saved yet.
        val elv = SdkErrorActivity.getLastErrorCodeValue(this)
        // Missing extras are replaced by an empty Bundle, so the status lookup never receives
        // null.
        val ei = BundleStatusKeys.statusFromBundle(intent.extras ?: Bundle(), elv)
        // Only negative status values are treated as errors here; zero or positive values skip the
        // UI and close the activity.
        if (ei.statusCode.value < 0) {
            setContentView(R.layout.sdk_error_activity)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SdkErrorFragment.newInstance(ei), SdkErrorFragment.aQj(""))
                .commitNow()
            SdkErrorActivity.putLastErrorCodeValue(this, ei.statusCode)
        } else {
            Log.logError(SdkErrorFragment.aQj(""), SdkErrorFragment.aQj(""))
            finish()
        }
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the error screen
        // stays until one of the listener actions ends it.
        moveTaskToBack(true)
    }

    override fun onRetry() {
        doCheckAuth()
    }

    override fun onFinish() {
        finish()
    }

    override fun onKillApp(reason: String) {
        killApp(reason)
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStoreAndCheckAuth(SdkErrorFragment.aQj(""))
    }

    override fun onFindMoreNetflixGames(reason: String) {
        openFindMoreNetflixGames(reason)
    }
    
    companion object {
        const val TAG = ""

        /**
         * Because this is lateinit, reading it before initStrings runs would throw; the companion
         * init block makes sure it runs on first access.
         */
        private lateinit var errorCodeKey: String

        init {
            initStrings(false)
        }

        fun initStrings(retry: Boolean) {
            if (retry) {
                SdkErrorActivity.initStrings(false)
            }
            errorCodeKey = SdkErrorFragment.aQj("")
        }

        fun startSdkErrorActivity(
            context: Context,
            bundle: Bundle?,
            netflixActivitySessionKey: String,
        ) {
            Intent(context, SdkErrorActivity::class.java).let { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                bundle?.let { intent.putExtras(it) }
                NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
                context.startActivity(intent)
            }
        }

        fun getLastErrorCodeValue(context: Context): Int {
            return PreferenceStore2.getInt(-2, context, errorCodeKey)
        }

        fun putLastErrorCodeValue(context: Context, statusCode: StatusCode) = PreferenceStore2.putInt(statusCode.value, context, errorCodeKey)
    }
}
