package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Holds the views of profile_view, rooted at a ConstraintLayout. It can inflate a new tree or bind
 * one already inflated.
 */
public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixImageView avatarPinLock;

  @NonNull
  public final NetflixImageView iconHandle;

  @NonNull
  public final NetflixTextView profileHandle;

  @NonNull
  public final LinearLayout profileHandleContainer;

  @NonNull
  public final NetflixTextView profileName;

  private ProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull NetflixImageView avatar,
      @NonNull NetflixImageView avatarPinLock, @NonNull NetflixImageView iconHandle,
      @NonNull NetflixTextView profileHandle, @NonNull LinearLayout profileHandleContainer,
      @NonNull NetflixTextView profileName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarPinLock = avatarPinLock;
    this.iconHandle = iconHandle;
    this.profileHandle = profileHandle;
    this.profileHandleContainer = profileHandleContainer;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are created, so the root's layout_ attributes take effect
    // only once a container gives it params.
    return bind(inflater.inflate(R.layout.profile_view, null, false));
  }

  /**
   * rootView must be the ConstraintLayout root of profile_view. Lookups search its children, and
   * the final cast fails otherwise.
   */
  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // The six required IDs are checked in order, and the first missing one ends the block with id
    // naming it.
    missingId: {
      id = R.id.avatar;
      NetflixImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_pin_lock;
      NetflixImageView avatarPinLock = ViewBindings.findChildViewById(rootView, id);
      if (avatarPinLock == null) {
        break missingId;
      }

      id = R.id.icon_handle;
      NetflixImageView iconHandle = ViewBindings.findChildViewById(rootView, id);
      if (iconHandle == null) {
        break missingId;
      }

      id = R.id.profile_handle;
      NetflixTextView profileHandle = ViewBindings.findChildViewById(rootView, id);
      if (profileHandle == null) {
        break missingId;
      }

      id = R.id.profile_handle_container;
      LinearLayout profileHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileHandleContainer == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NetflixTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new ProfileViewBinding((ConstraintLayout) rootView, avatar, avatarPinLock, iconHandle,
          profileHandle, profileHandleContainer, profileName);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
