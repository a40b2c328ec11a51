package databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView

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
)

/** The menu's achievement count card. */
class AchievementCountBinding(
    val card: MaterialCardView,
    val achievementCount: NetflixTextView,
    val container: MaterialCardView,
)
