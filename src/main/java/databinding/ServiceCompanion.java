package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The profile (avatar and name) on the learn-more dialog's profile card, under the name its fragment gives it. */
public final class ServiceCompanion implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final NetflixImageView avatar;
  @NonNull public final NetflixTextView profileName;

  public ServiceCompanion(@NonNull ConstraintLayout rootView, @NonNull NetflixImageView avatar,
      @NonNull NetflixTextView profileName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
