/*
 * Holds the menu screen's views as plain Kotlin classes rather than a generated binding.
 * MenuFragmentBinding gathers the menu's buttons and views, along with two nested groups: the
 * about block and the achievement count card. Only AboutDeviceBinding has a bind function, which
 * finds its four text views under a given root and fails at once if one is missing. The other
 * classes are filled in by whoever constructs them.
 */
package databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** The views of menu_fragment that the menu binds by hand. */
class MenuFragmentBinding(
    val root: View,
    val aboutDevice: AboutDeviceBinding,
    val accountSettings: NetflixTextButton,
    val achievementCountGroup: AchievementCountBinding,
    val closeButton: NetflixImageView,
    val communityGuidelinesSettings: NetflixTextButton,
    val composeView: ComposeView,
    val helpSettings: NetflixTextButton,
    val manageGameHandleButton: NetflixTextButton,
    val content: View,
    val menuItemsContainer: ConstraintLayout,
    val profileView: ProfileView,
    val signOutSetting: NetflixTextButton,
    val switchProfileButton: NetflixTextButton,
)

/** The menu's about block: device ESN, SDK version, game version and build. */
class AboutDeviceBinding(
    val container: ConstraintLayout,
    val deviceEsn: NetflixTextView,
    val gameAppBuildVersion: NetflixTextView,
    val gameAppVersion: NetflixTextView,
    val ngpUserVer: NetflixTextView,
) {
    companion object {
        /** Binds the about block [root]; a missing view fails with its resource name. */
        @JvmStatic
        fun bind(root: View): AboutDeviceBinding {
            // This is a local lookup for the child with the given id under root. It throws
            // NullPointerException when the child is missing, and the message ends with that id's
            // resource name, so a missing R.id.deviceEsn names that entry.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(MenuSettingsViewModelFactory.bJz("") + root.resources.getResourceName(id))
            // root itself is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException. The lookups run in the order written, so the first missing view
            // is the one reported.
            return AboutDeviceBinding(
                container = root as ConstraintLayout,
                deviceEsn = find(R.id.deviceEsn),
                gameAppBuildVersion = find(R.id.game_app_build_version),
                gameAppVersion = find(R.id.gameAppVersion),
                ngpUserVer = find(R.id.ngpUserVer),
            )
        }
    }
}

/** The menu's achievement count card. */
class AchievementCountBinding(
    val card: MaterialCardView,
    val achievementCount: NetflixTextView,
    val container: MaterialCardView,
)
