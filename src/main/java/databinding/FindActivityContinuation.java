/*
 * Holds the views of the learn-more dialog's profile card: a scroll view root, its title, and the
 * nested ServiceCompanion binding that holds the avatar and the profile name.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The profile card of the learn-more dialog (interstitial_profile_card), under the name its fragment gives it. */
public final class FindActivityContinuation implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  /**
   * This is a nested binding, so the avatar and name are reached through profile.avatar and
   * profile.profileName.
   */
  @NonNull public final ServiceCompanion profile;
  @NonNull public final NetflixTextView profileCardTitle;

  public FindActivityContinuation(@NonNull NestedScrollView rootView, @NonNull ServiceCompanion profile,
      @NonNull NetflixTextView profileCardTitle) {
    this.rootView = rootView;
    this.profile = profile;
    this.profileCardTitle = profileCardTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The root is the card's scroll view, and it is the one to add to the pager's page.
    return rootView;
  }
}
