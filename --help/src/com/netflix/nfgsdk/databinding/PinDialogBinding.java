package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Holds the views of pin_dialog, rooted at a ConstraintLayout. All five child views must exist.
 */
public final class PinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dialogPinProgressSpinner;

  @NonNull
  public final NetflixTextView pinForgot;

  @NonNull
  public final ImageView pinIcInputError;

  @NonNull
  public final EditText pinInput;

  @NonNull
  public final NetflixTextView pinMessage;

  private PinDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dialogPinProgressSpinner, @NonNull NetflixTextView pinForgot,
      @NonNull ImageView pinIcInputError, @NonNull EditText pinInput,
      @NonNull NetflixTextView pinMessage) {
    this.rootView = rootView;
    this.dialogPinProgressSpinner = dialogPinProgressSpinner;
    this.pinForgot = pinForgot;
    this.pinIcInputError = pinIcInputError;
    this.pinInput = pinInput;
    this.pinMessage = pinMessage;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated detached from parent, which only provides layout params. The caller attaches the
    // root.
    View root = inflater.inflate(R.layout.pin_dialog, parent, false);
    int id;
    // Any missing view breaks out with id still set to it, so the first missing one in lookup
    // order is reported.
    missingId: {
      id = R.id.dialog_pin_progress_spinner;
      ProgressBar dialogPinProgressSpinner = ViewBindings.findChildViewById(root, id);
      if (dialogPinProgressSpinner == null) {
        break missingId;
      }

      id = R.id.pin_forgot;
      NetflixTextView pinForgot = ViewBindings.findChildViewById(root, id);
      if (pinForgot == null) {
        break missingId;
      }

      id = R.id.pin_ic_input_error;
      ImageView pinIcInputError = ViewBindings.findChildViewById(root, id);
      if (pinIcInputError == null) {
        break missingId;
      }

      id = R.id.pin_input;
      // A view with this ID that is not an EditText fails here with ClassCastException rather than
      // being reported as missing.
      EditText pinInput = ViewBindings.findChildViewById(root, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.pin_message;
      NetflixTextView pinMessage = ViewBindings.findChildViewById(root, id);
      if (pinMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PinDialogBinding((ConstraintLayout) root, dialogPinProgressSpinner, pinForgot,
          pinIcInputError, pinInput, pinMessage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
