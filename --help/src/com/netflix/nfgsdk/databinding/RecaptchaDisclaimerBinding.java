package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds recaptcha_disclaimer directly into a caller-supplied parent, and that parent becomes the
 * binding's root.
 */
public final class RecaptchaDisclaimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetflixTextView recaptchaInfo;

  @NonNull
  public final NetflixTextButton recaptchaNotbot;

  private RecaptchaDisclaimerBinding(@NonNull View rootView,
      @NonNull NetflixTextView recaptchaInfo, @NonNull NetflixTextButton recaptchaNotbot) {
    this.rootView = rootView;
    this.recaptchaInfo = recaptchaInfo;
    this.recaptchaNotbot = recaptchaNotbot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecaptchaDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent, so
    // parent must not be null.
    inflater.inflate(R.layout.recaptcha_disclaimer, parent);
    int id;
    missingId: {
      id = R.id.recaptcha_info;
      // Searches all of parent's children, including any it held before this inflate.
      NetflixTextView recaptchaInfo = ViewBindings.findChildViewById(parent, id);
      if (recaptchaInfo == null) {
        break missingId;
      }

      id = R.id.recaptcha_notbot;
      NetflixTextButton recaptchaNotbot = ViewBindings.findChildViewById(parent, id);
      if (recaptchaNotbot == null) {
        break missingId;
      }

      return new RecaptchaDisclaimerBinding(parent, recaptchaInfo, recaptchaNotbot);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
