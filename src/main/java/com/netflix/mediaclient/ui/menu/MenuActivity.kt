/*
 * Hosts the SDK's menu as one fragment in a code-built FrameLayout, choosing the fragment from the
 * intent's MenuSettingType extra. Back presses, results from started activities and network
 * changes are passed on to that fragment when it implements MenuActivityCallbacks. If it does not,
 * they are skipped, and back simply finishes. Launch it through startMenuSettingsActivity, which
 * writes the extra under the key that onCreate reads and adds the activity session key.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

/** The SDK's menu over the game; the intent carries which [MenuSettingType] it shows. */
class MenuActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityName
        get() = NetflixActivityName.MenuActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.netflixGameMenu

    /**
     * This is looked up on every access, so it follows whichever fragment is in the container now;
     * it is null when that fragment lacks the interface.
     */
    private val callbacks: MenuActivityCallbacks?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? MenuActivityCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container id is the one the fragment transaction and the callbacks lookup both use.
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // replacing it would throw away its restored state.
        if (savedInstanceState == null) {
            // The menu button's default (after play) shows the classic settings menu; the SDK's own
            // flows before play (home, profile gate) ask for the discovery landing page.
            @Suppress("DEPRECATION")
            val type = intent.getSerializableExtra(MenuSettingType::class.java.name) as? MenuSettingType
            // A null type also covers an intent with no extra, or one of another type; both get
            // MenuFragment.
            val fragment = if (type == null || type == MenuSettingType.DISCOVERY_HOME_POST_PLAY) {
                MenuFragment.newInstance()
            } else {
                DiscoveryMenuFragment.newInstance(type)
            }
            // `commitNow` attaches the fragment before onCreate returns, so callbacks can find it
            // at once.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
        }
        onBackPressedDispatcher.addCallback(this) {
            // A fragment about to start handle creation keeps the menu open; otherwise, including
            // when callbacks is null, back finishes the activity.
            if (callbacks?.willStartHandleCreationFlow() != true) finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the profiles gate or the handle screen: show the profile as it is now
        callbacks?.refreshProfilesList()
    }

    override fun onNetworkChange() {
        callbacks?.onNetworkChange()
    }

    companion object {
        /**
         * newTask must be true when context is not an activity, because Android needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
         */
        fun startMenuSettingsActivity(
            context: Context,
            type: MenuSettingType = MenuSettingType.DISCOVERY_HOME_POST_PLAY,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, MenuActivity::class.java)
            if (newTask) {
                // This assigns the flags rather than adding to them.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(MenuSettingType::class.java.name, type)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }
}
