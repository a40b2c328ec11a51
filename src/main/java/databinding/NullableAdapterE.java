package databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The games-catalog card of the learn-more dialog (interstitial_games_catalog_card), under the name its fragment gives it. */
public final class NullableAdapterE implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final NetflixTextView gamesCatalogCardTitle;

  public NullableAdapterE(@NonNull NestedScrollView rootView, @NonNull NetflixTextView gamesCatalogCardTitle) {
    this.rootView = rootView;
    this.gamesCatalogCardTitle = gamesCatalogCardTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
