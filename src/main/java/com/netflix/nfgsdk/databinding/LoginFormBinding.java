/*
 * bind finds the six form views under an inflated form by their login_ ids, in a fixed order, and
 * passes them with the root to the private constructor. getRoot then returns the root
 * LinearLayout. Lookups stop at the first view that is missing and throw a NullPointerException
 * carrying its resource name. A layout change that drops or renames any of these ids therefore
 * fails at bind rather than when the field is first used.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Holds the views of the login form (login_form of login_layout): the email or phone number, the
 * country picker and its phone code, the password, the reCAPTCHA disclaimer and the login button.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final CountryFlagPicker countryFlagPicker;

  @NonNull
  public final NetflixTextView phoneCode;

  @NonNull
  public final EditText password;

  @NonNull
  public final RecaptchaDisclaimer recaptchaDisclaimer;

  @NonNull
  public final NetflixTextButton loginButton;

  /**
   * Private, so bind is the only way to build one and every field holds a view that was actually
   * found.
   */
  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull CountryFlagPicker countryFlagPicker, @NonNull NetflixTextView phoneCode,
      @NonNull EditText password, @NonNull RecaptchaDisclaimer recaptchaDisclaimer,
      @NonNull NetflixTextButton loginButton) {
    this.rootView = rootView;
    this.email = email;
    this.countryFlagPicker = countryFlagPicker;
    this.phoneCode = phoneCode;
    this.password = password;
    this.recaptchaDisclaimer = recaptchaDisclaimer;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup, so after a break it still names the view that failed. For
   * example, a form without login_password throws after the email, picker and phone code are
   * found, and the message names login_password.
   */
  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      id = R.id.login_country_picker;
      CountryFlagPicker countryFlagPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagPicker == null) {
        break missingId;
      }
      id = R.id.login_phone_code;
      NetflixTextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }
      id = R.id.login_password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      id = R.id.login_recaptcha;
      RecaptchaDisclaimer recaptchaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (recaptchaDisclaimer == null) {
        break missingId;
      }
      id = R.id.login_button;
      NetflixTextButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout. A form rooted in another view type throws
      // ClassCastException here even when all six children are present.
      return new LoginFormBinding((LinearLayout) rootView, email, countryFlagPicker, phoneCode,
          password, recaptchaDisclaimer, loginButton);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
