/*
 * Holds the views of the learn-more dialog: a card root with a ViewPager2 for the cards and a
 * TabLayout beside it, plus the back, next, done and close buttons. The constructor sets every
 * field and nothing changes them afterwards. The owner fills the pager and shows or hides the
 * navigation buttons to match the current page.
 */
package databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;

/** The views of the handle screen's learn-more dialog (interstitial_viewpager_layout): its pager, tabs and buttons. */
public final class InterstitialBinding implements ViewBinding {
  /**
   * The root is the card itself, so the dialog shows getRoot().
   */
  @NonNull private final CardView rootView;
  @NonNull public final NetflixTextButton backButton;
  @NonNull public final ImageButton closeButton;
  @NonNull public final NetflixTextButton doneButton;
  /**
   * This pager hosts the cards, such as the profile, handles and games-catalog cards.
   */
  @NonNull public final ViewPager2 interstitialPager;
  /**
   * These tabs go with the pager above.
   */
  @NonNull public final TabLayout interstitialTabLayout;
  /**
   * Back, next and done are text buttons, while close is a plain ImageButton.
   */
  @NonNull public final NetflixTextButton nextButton;

  public InterstitialBinding(@NonNull CardView rootView, @NonNull NetflixTextButton backButton,
      @NonNull ImageButton closeButton, @NonNull NetflixTextButton doneButton, @NonNull ViewPager2 interstitialPager,
      @NonNull TabLayout interstitialTabLayout, @NonNull NetflixTextButton nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.interstitialPager = interstitialPager;
    this.interstitialTabLayout = interstitialTabLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
