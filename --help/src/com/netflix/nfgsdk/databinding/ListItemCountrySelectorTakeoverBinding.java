package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Holds the views of list_item_country_selector_takeover, a row of the country picker, bound to a
 * row already inflated.
 */
public final class ListItemCountrySelectorTakeoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetflixTextView countryText;

  @NonNull
  public final NetflixTextView currentLocationLabel;

  private ListItemCountrySelectorTakeoverBinding(@NonNull LinearLayout rootView,
      @NonNull NetflixTextView countryText, @NonNull NetflixTextView currentLocationLabel) {
    this.rootView = rootView;
    this.countryText = countryText;
    this.currentLocationLabel = currentLocationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountrySelectorTakeoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_text;
      NetflixTextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.current_location_label;
      NetflixTextView currentLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLabel == null) {
        break missingId;
      }

      return new ListItemCountrySelectorTakeoverBinding((LinearLayout) rootView, countryText,
          currentLocationLabel);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
