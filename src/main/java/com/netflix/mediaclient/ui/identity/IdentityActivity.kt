/*
 * Hosts the screen for creating or editing a public handle. Callers launch it through
 * startIdentityCreationActivity, which packs a creation flag, the origin AppView name and a
 * session key into the intent and starts it for a result. The property getters later read that
 * intent to report the screen and origin, and onCreate places an IdentityFragment in the
 * container, to which network changes are forwarded.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class IdentityActivity : SdkBaseActivity() {

    companion object {
        private const val originExtraKey = ""
        private const val creationExtraKey = ""

        const val REQUEST_CODE = 1001

        @JvmField
        var controlFlowSeed = 0

        // The package has no decoder of its own: its hidden strings pass through unchanged.
        fun decodeString(s: String): String = s

        fun zW(s: String): String = decodeString(s)

        fun startIdentityCreationActivity(
                activity: Activity,
                isCreation: Boolean,
                identityOrigin: AppView,
                netflixActivitySessionKey: String
        ) {
            val intent = Intent(activity, IdentityActivity::class.java).apply {
                putExtra(creationExtraKey, isCreation)
                putExtra(originExtraKey, identityOrigin.name)
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
            }
            // Started for a result so the caller can match the reply by REQUEST_CODE 1001 in its
            // onActivityResult.
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override val netflixActivityName: NetflixActivityName
        get() = NetflixActivityName.IdentityActivity

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() = if (intent?.getBooleanExtra("", false) == true) {
            AppView.createPublicHandle
        } else {
            AppView.editPublicHandle
        }

    override val origination: AppView?
        get() = intent?.getStringExtra("")?.let { AppView.valueOf(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_activity)

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // again would stack a second IdentityFragment; commitNow runs the transaction before
        // onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, IdentityFragment.newInstance(), "")
                .commitNow()
        }
    }

    /**
     * The as? cast yields null when no IdentityFragment is found under the tag, so the forward is
     * then skipped.
     */
    override fun onNetworkChange() {
        super.onNetworkChange()
        (supportFragmentManager.findFragmentByTag("") as? IdentityFragment)?.onNetworkChange()
    }
}
