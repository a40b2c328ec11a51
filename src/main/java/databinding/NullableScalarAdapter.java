package databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The handles card of the learn-more dialog (interstitial_handles_card), under the name its fragment gives it. */
public final class NullableScalarAdapter implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final NetflixTextView handleEducationCardTitle;

  public NullableScalarAdapter(@NonNull NestedScrollView rootView, @NonNull NetflixTextView handleEducationCardTitle) {
    this.rootView = rootView;
    this.handleEducationCardTitle = handleEducationCardTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
