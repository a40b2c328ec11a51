/*
 * Stores the handle screen's views as the constructor receives them: a NestedScrollView root plus
 * thirteen public children. getRoot returns that root for the screen to attach, and the public
 * fields give direct access to each child. Nothing here looks views up or checks them, so the
 * caller is responsible for passing the right ones.
 */
package com.netflix.nfgsdk.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The views of the handle screen (identity_fragment), looked up by IdentityFragment. */
public final class IdentityFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot.
   */
  @NonNull private final NestedScrollView rootView;
  @NonNull public final NetflixTextButton handleCreationButton;
  @NonNull public final NetflixTextView handleDesc;
  @NonNull public final LinearLayout handleEntryContainer;
  @NonNull public final NetflixTextView handleHelperText;
  @NonNull public final TextInputEditText handleInputField;
  @NonNull public final NetflixTextView handleTextCounter;
  @NonNull public final TextInputLayout handleTextInputLayout;
  @NonNull public final NetflixTextView handleTitle;
  @NonNull public final Toolbar handleToolbar;
  @NonNull public final NetflixTextButton learnMoreButton;
  @NonNull public final ProgressBar loadingIndicator;
  /**
   * loadingView is the only child that may be null, so callers must check it before use.
   * loadingIndicator, just above it, is non-null.
   */
  @Nullable public final ProgressBar loadingView;
  @NonNull public final AppCompatImageButton suggestHandleButton;

  /**
   * Takes the views in field order. Of all the arguments, only loadingView may be null.
   */
  public IdentityFragmentBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextButton handleCreationButton,
      @NonNull NetflixTextView handleDesc, @NonNull LinearLayout handleEntryContainer,
      @NonNull NetflixTextView handleHelperText, @NonNull TextInputEditText handleInputField,
      @NonNull NetflixTextView handleTextCounter, @NonNull TextInputLayout handleTextInputLayout,
      @NonNull NetflixTextView handleTitle, @NonNull Toolbar handleToolbar, @NonNull NetflixTextButton learnMoreButton,
      @NonNull ProgressBar loadingIndicator, @Nullable ProgressBar loadingView,
      @NonNull AppCompatImageButton suggestHandleButton) {
    this.rootView = rootView;
    this.handleCreationButton = handleCreationButton;
    this.handleDesc = handleDesc;
    this.handleEntryContainer = handleEntryContainer;
    this.handleHelperText = handleHelperText;
    this.handleInputField = handleInputField;
    this.handleTextCounter = handleTextCounter;
    this.handleTextInputLayout = handleTextInputLayout;
    this.handleTitle = handleTitle;
    this.handleToolbar = handleToolbar;
    this.learnMoreButton = learnMoreButton;
    this.loadingIndicator = loadingIndicator;
    this.loadingView = loadingView;
    this.suggestHandleButton = suggestHandleButton;
  }

  /**
   * Returns the NestedScrollView type itself, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
