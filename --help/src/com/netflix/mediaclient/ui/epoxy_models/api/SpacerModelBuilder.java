package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The setters of {@link SpacerModel_} that return the model. */
public interface SpacerModelBuilder {
  SpacerModelBuilder onBind(OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener);

  SpacerModelBuilder onUnbind(OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener);

  SpacerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener);

  SpacerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener);

  SpacerModelBuilder width(Integer width);

  SpacerModelBuilder height(Integer height);

  SpacerModelBuilder visibility(int visibility);

  SpacerModelBuilder optInMeasuring(boolean optInMeasuring);

  SpacerModelBuilder clickListener(View.OnClickListener listener);

  SpacerModelBuilder clickListener(OnModelClickListener<SpacerModel_, KotlinEpoxyHolder> listener);
}
