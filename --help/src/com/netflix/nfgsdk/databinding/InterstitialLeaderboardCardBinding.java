package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.nfgsdk.R;

/**
 * Exposes only the root. Nothing in this layout is required beyond the root itself.
 */
public final class InterstitialLeaderboardCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private InterstitialLeaderboardCardBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InterstitialLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Not attached to parent, so the caller adds getRoot() to its container.
    View root = inflater.inflate(R.layout.interstitial_leaderboard_card, parent, false);
    // Optional views; none of these lookups is required to succeed.
    ViewBindings.findChildViewById(root, R.id.handle_card_title);
    ViewBindings.findChildViewById(root, R.id.leaderboard_card_sassycat);
    ViewBindings.findChildViewById(root, R.id.leaderboard_card_souless);
    ViewBindings.findChildViewById(root, R.id.leaderboard_card_sriracha);
    ViewBindings.findChildViewById(root, R.id.leaderboard_card_subtitle);
    ViewBindings.findChildViewById(root, R.id.leaderboard_card_title);
    ViewBindings.findChildViewById(root, R.id.social_card_invite);
    ViewBindings.findChildViewById(root, R.id.social_card_online);
    ViewBindings.findChildViewById(root, R.id.social_card_play);
    // Never throws for missing IDs. Only a root that is not a NestedScrollView fails, with
    // ClassCastException.
    return new InterstitialLeaderboardCardBinding((NestedScrollView) root);
  }
}
