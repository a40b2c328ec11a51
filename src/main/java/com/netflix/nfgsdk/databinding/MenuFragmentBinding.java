/*
 * Inflates the menu fragment layout, checks that its required children exist and exposes most of
 * them as public fields on a NestedScrollView-rooted binding. The about-device section is an
 * included layout wrapped through AboutDeviceBinding.bind, so it arrives as a nested binding
 * rather than a plain view. Lookups run in a fixed order. The first one that returns null breaks
 * out to code that turns the tracked ID into a resource name and throws NullPointerException.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.AboutDeviceBinding;

import com.netflix.mediaclient.ui.profiles_gate.ProfileView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the included about-device layout, not the view itself.
   */
  @NonNull
  public final AboutDeviceBinding aboutDevice;

  @NonNull
  public final LinearLayout accountSettings;

  @NonNull
  public final NetflixImageView closeButton;

  @NonNull
  public final LinearLayout communityGuidelinesSettings;

  @NonNull
  public final LinearLayout helpSettings;

  @NonNull
  public final NetflixTextButton manageGameHandleButton;

  /**
   * The ConstraintLayout found under ID menu is a descendant of the scroll view root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final ProfileView profileSelector;

  @NonNull
  public final NetflixTextButton signOutSetting;

  private MenuFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AboutDeviceBinding aboutDevice, @NonNull LinearLayout accountSettings,
      @NonNull NetflixImageView closeButton, @NonNull LinearLayout communityGuidelinesSettings,
      @NonNull LinearLayout helpSettings, @NonNull NetflixTextButton manageGameHandleButton,
      @NonNull ConstraintLayout menu, @NonNull ProfileView profileSelector,
      @NonNull NetflixTextButton signOutSetting) {
    this.rootView = rootView;
    this.aboutDevice = aboutDevice;
    this.accountSettings = accountSettings;
    this.closeButton = closeButton;
    this.communityGuidelinesSettings = communityGuidelinesSettings;
    this.helpSettings = helpSettings;
    this.manageGameHandleButton = manageGameHandleButton;
    this.menu = menu;
    this.profileSelector = profileSelector;
    this.signOutSetting = signOutSetting;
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
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Not attached to parent; the caller adds getRoot() to the hierarchy.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    int id;
    missingId: {
      id = R.id.aboutDevice;
      View aboutDevice = ViewBindings.findChildViewById(root, id);
      if (aboutDevice == null) {
        break missingId;
      }
      // Built only after the null check above, so bind never receives null here.
      AboutDeviceBinding binding_aboutDevice = AboutDeviceBinding.bind(aboutDevice);

      id = R.id.account_settings;
      LinearLayout accountSettings = ViewBindings.findChildViewById(root, id);
      if (accountSettings == null) {
        break missingId;
      }

      // Optional view; its absence is not an error.
      ViewBindings.findChildViewById(root, R.id.centerGuideline);

      id = R.id.closeButton;
      NetflixImageView closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.community_guidelines_settings;
      LinearLayout communityGuidelinesSettings = ViewBindings.findChildViewById(root, id);
      if (communityGuidelinesSettings == null) {
        break missingId;
      }

      id = R.id.help_settings;
      LinearLayout helpSettings = ViewBindings.findChildViewById(root, id);
      if (helpSettings == null) {
        break missingId;
      }

      id = R.id.manage_game_handle_button;
      NetflixTextButton manageGameHandleButton = ViewBindings.findChildViewById(root, id);
      if (manageGameHandleButton == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(root, id);
      if (menu == null) {
        break missingId;
      }

      // Must be present or inflation throws, yet the binding keeps no field for it; deleting it
      // from the layout would break inflate.
      id = R.id.netflixImageView;
      NetflixImageView binding_netflixImageView = ViewBindings.findChildViewById(root, id);
      if (binding_netflixImageView == null) {
        break missingId;
      }

      id = R.id.profile_selector;
      ProfileView profileSelector = ViewBindings.findChildViewById(root, id);
      if (profileSelector == null) {
        break missingId;
      }

      id = R.id.signOutSetting;
      NetflixTextButton signOutSetting = ViewBindings.findChildViewById(root, id);
      if (signOutSetting == null) {
        break missingId;
      }

      // Argument order matches the private constructor's parameters. The cast assumes the layout
      // root is a NestedScrollView and throws ClassCastException otherwise.
      return new MenuFragmentBinding((NestedScrollView) root, binding_aboutDevice, accountSettings,
          closeButton, communityGuidelinesSettings, helpSettings, manageGameHandleButton, menu,
          profileSelector, signOutSetting);
    }
    // Example: when closeButton is absent, the checks for aboutDevice and account_settings have
    // already passed, so id equals R.id.closeButton and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
