package databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** Holds a list title of the achievements screen: the title text view is its own root. */
public final class ListTitleBinding implements ViewBinding {
  @NonNull
  private final NetflixTextView rootView;

  @Nullable
  public final NetflixTextView titleView;

  public ListTitleBinding(@NonNull NetflixTextView rootView, @Nullable NetflixTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NetflixTextView getRoot() {
    return rootView;
  }
}
