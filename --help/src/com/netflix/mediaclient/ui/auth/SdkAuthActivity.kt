package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.Intent
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason

/** The SDK's sign-in screen; started with a [ProfileGateReason] it is the profile gate. */
class SdkAuthActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityName
        get() = NetflixActivityName.SdkAuthActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = if (intent?.hasExtra(ProfileGateReason::class.java.name) == true) AppView.profilesGate else AppView.login

    companion object {
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {
            context.startActivity(newIntent(context, netflixActivitySessionKey))
        }

        fun startSdkAuthActivityForProfileGate(
            context: Context,
            reason: ProfileGateReason,
            netflixActivitySessionKey: String,
        ) {
            context.startActivity(
                newIntent(context, netflixActivitySessionKey).putExtra(ProfileGateReason::class.java.name, reason)
            )
        }

        // Started from the application context, so always in a new task.
        private fun newIntent(context: Context, netflixActivitySessionKey: String): Intent {
            val intent = Intent(context, SdkAuthActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
        }
    }
}
