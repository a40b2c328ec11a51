/*
 * Inflates the login layout and exposes its status group, its status message and an included login
 * form as public fields on a FrameLayout-rooted binding. The view found under login_form is handed
 * to LoginFormBinding.bind, so the form's own children are reached through that nested binding.
 * Lookups run in a fixed order. The first required view that returns null ends inflation with a
 * NullPointerException naming its resource.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included form layout, built from the view with ID login_form.
   */
  @NonNull
  public final LoginFormBinding loginForm;

  @NonNull
  public final LinearLayout loginStatusGroup;

  @NonNull
  public final NetflixTextView loginStatusMessage;

  private LoginLayoutBinding(@NonNull FrameLayout rootView, @NonNull LoginFormBinding loginForm,
      @NonNull LinearLayout loginStatusGroup, @NonNull NetflixTextView loginStatusMessage) {
    this.rootView = rootView;
    this.loginForm = loginForm;
    this.loginStatusGroup = loginStatusGroup;
    this.loginStatusMessage = loginStatusMessage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Detached inflation: when parent is null, the XML root's layout attributes are not turned
    // into layout parameters.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    int id;
    missingId: {
      id = R.id.login_form;
      View loginForm = ViewBindings.findChildViewById(root, id);
      if (loginForm == null) {
        break missingId;
      }
      // Runs before the status lookups, so anything it throws surfaces before a later absent view
      // could be reported.
      LoginFormBinding binding_loginForm = LoginFormBinding.bind(loginForm);

      id = R.id.login_status_group;
      LinearLayout loginStatusGroup = ViewBindings.findChildViewById(root, id);
      if (loginStatusGroup == null) {
        break missingId;
      }

      id = R.id.login_status_message;
      NetflixTextView loginStatusMessage = ViewBindings.findChildViewById(root, id);
      if (loginStatusMessage == null) {
        break missingId;
      }

      return new LoginLayoutBinding((FrameLayout) root, binding_loginForm, loginStatusGroup,
          loginStatusMessage);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
