/*
 * Declares the chained setters of the ImageUrlModel_ model: hooks for bind, unbind and visibility
 * changes, then the image's URL, description, background colour and click. Each setter returns the
 * builder, so calls can be chained.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The setters of {@link ImageUrlModel_} that return the model. */
public interface ImageUrlModelBuilder {
  ImageUrlModelBuilder onBind(OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

  ImageUrlModelBuilder onUnbind(OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

  ImageUrlModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

  ImageUrlModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

  ImageUrlModelBuilder url(String url);

  ImageUrlModelBuilder contentDescription(CharSequence contentDescription);

  /**
   * A null colour clears the image's background when it is bound, as ImageUrlModel.bind does.
   */
  ImageUrlModelBuilder backgroundColor(Integer backgroundColor);

  ImageUrlModelBuilder onClick(View.OnClickListener listener);

  /**
   * Uses Epoxy's model-aware click listener instead of a plain view listener.
   */
  ImageUrlModelBuilder onClick(OnModelClickListener<ImageUrlModel_, ImageUrlModel.Holder> listener);
}
