package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Exposes only the root. The five social_card views must exist, but none is kept in the binding.
 */
public final class InterstitialSocialCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private InterstitialSocialCardBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InterstitialSocialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated without attaching, so the caller adds getRoot() to its container.
    View root = inflater.inflate(R.layout.interstitial_social_card, parent, false);
    int id;
    missingId: {
      // Lookups stop at the first missing ID, and that ID's resource name goes into the
      // NullPointerException.
      id = R.id.social_card_invite;
      LinearLayout binding_socialCardInvite = ViewBindings.findChildViewById(root, id);
      if (binding_socialCardInvite == null) {
        break missingId;
      }

      id = R.id.social_card_online;
      LinearLayout binding_socialCardOnline = ViewBindings.findChildViewById(root, id);
      if (binding_socialCardOnline == null) {
        break missingId;
      }

      id = R.id.social_card_play;
      LinearLayout binding_socialCardPlay = ViewBindings.findChildViewById(root, id);
      if (binding_socialCardPlay == null) {
        break missingId;
      }

      id = R.id.social_card_subtitle;
      // A view found under one of these IDs but of another type fails with ClassCastException, not
      // the missing-view error.
      NetflixTextView binding_socialCardSubtitle = ViewBindings.findChildViewById(root, id);
      if (binding_socialCardSubtitle == null) {
        break missingId;
      }

      id = R.id.social_card_title;
      NetflixTextView binding_socialCardTitle = ViewBindings.findChildViewById(root, id);
      if (binding_socialCardTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new InterstitialSocialCardBinding((NestedScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
