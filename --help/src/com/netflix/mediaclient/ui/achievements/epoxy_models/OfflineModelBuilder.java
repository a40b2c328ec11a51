package com.netflix.mediaclient.ui.achievements.epoxy_models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The setters of {@link OfflineModel_} that return the model. */
public interface OfflineModelBuilder {
  OfflineModelBuilder onBind(OnModelBoundListener<OfflineModel_, OfflineModel.Holder> listener);

  OfflineModelBuilder onUnbind(OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> listener);

  OfflineModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> listener);

  OfflineModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> listener);
}
