package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.nfgsdk.R;

/**
 * Binds widget_country_flag_picker into the given parent, which also serves as the binding's root.
 */
public final class WidgetCountryFlagPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetflixImageView flagImage;

  private WidgetCountryFlagPickerBinding(@NonNull View rootView,
      @NonNull NetflixImageView flagImage) {
    this.rootView = rootView;
    this.flagImage = flagImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountryFlagPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Attaches to parent because parent is non-null. Calling this twice on one parent adds the
    // views twice.
    inflater.inflate(R.layout.widget_country_flag_picker, parent);
    int id;
    missingId: {
      id = R.id.flagImage;
      // Searches all of parent's children, including ones it held before this inflate.
      NetflixImageView flagImage = ViewBindings.findChildViewById(parent, id);
      if (flagImage == null) {
        break missingId;
      }

      return new WidgetCountryFlagPickerBinding(parent, flagImage);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
