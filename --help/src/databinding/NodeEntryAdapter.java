package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** Holds the views of achievements_fragment (the achievements screen), rooted at its scroll view. */
public final class NodeEntryAdapter implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView achievementCount;

  @Nullable
  public final EpoxyRecyclerView allList;

  @NonNull
  public final NetflixImageView back;

  @Nullable
  public final ListTitleBinding lockedTitle;

  @Nullable
  public final ListTitleBinding unlockedTitle;

  @Nullable
  public final EpoxyRecyclerView lockedList;

  @Nullable
  public final LinearLayout offlineGroup;

  @Nullable
  public final FrameLayout sublistTitles;

  @Nullable
  public final EpoxyRecyclerView unlockedList;

  public NodeEntryAdapter(@NonNull NestedScrollView rootView, @NonNull NetflixTextView achievementCount,
      @Nullable EpoxyRecyclerView allList, @NonNull NetflixImageView back,
      @Nullable ListTitleBinding lockedTitle, @Nullable ListTitleBinding unlockedTitle,
      @Nullable EpoxyRecyclerView lockedList, @Nullable LinearLayout offlineGroup,
      @Nullable FrameLayout sublistTitles, @Nullable EpoxyRecyclerView unlockedList) {
    this.rootView = rootView;
    this.achievementCount = achievementCount;
    this.allList = allList;
    this.back = back;
    this.lockedTitle = lockedTitle;
    this.unlockedTitle = unlockedTitle;
    this.lockedList = lockedList;
    this.offlineGroup = offlineGroup;
    this.sublistTitles = sublistTitles;
    this.unlockedList = unlockedList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
