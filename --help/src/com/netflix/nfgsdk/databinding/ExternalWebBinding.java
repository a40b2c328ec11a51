package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.SafeViewFlipper;

/** Holds the views of external_web, rooted at a LinearLayout; its caller looks them up. */
public final class ExternalWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView externalWebView;

  @NonNull
  public final SafeViewFlipper flipper;

  @NonNull
  public final Toolbar webToolbar;

  public ExternalWebBinding(@NonNull LinearLayout rootView, @NonNull WebView externalWebView,
      @NonNull SafeViewFlipper flipper, @NonNull Toolbar webToolbar) {
    this.rootView = rootView;
    this.externalWebView = externalWebView;
    this.flipper = flipper;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
