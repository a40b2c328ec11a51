/*
 * Inflates the profiles gate layout and exposes the inner ConstraintLayout and the Flow helper
 * alongside the NestedScrollView root. Three child views must exist for inflation to succeed. They
 * are checked in order, and the first one not found is named in a NullPointerException. The
 * constructor is public, so a binding can also be built directly from views the caller already
 * holds, which skips those checks.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfilesGateLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final Flow profilesFlow;

  /**
   * Performs no checks of its own; arguments must already be the matching views from this layout.
   */
  public ProfilesGateLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull Flow profilesFlow) {
    this.rootView = rootView;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.profilesFlow = profilesFlow;
  }

  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  /** The container the profile views go in, beside the Flow that places them. */
  @NonNull
  public ConstraintLayout getMainContainer() {
    return constraintLayoutRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilesGateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Detached inflation; the caller attaches getRoot() to the hierarchy.
    View root = inflater.inflate(R.layout.profiles_gate_layout, parent, false);
    int id;
    missingId: {
      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(root, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.profilesFlow;
      Flow profilesFlow = ViewBindings.findChildViewById(root, id);
      if (profilesFlow == null) {
        break missingId;
      }

      // Must be found for inflate to return, although the binding stores no field for it.
      id = R.id.textView2;
      NetflixTextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ProfilesGateLayoutBinding((NestedScrollView) root, constraintLayoutRoot,
          profilesFlow);
    }
    // Reached only through a break, so id names the view that was not found, e.g.
    // R.id.profilesFlow when the Flow is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
