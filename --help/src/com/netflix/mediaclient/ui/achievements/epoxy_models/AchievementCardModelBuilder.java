package com.netflix.mediaclient.ui.achievements.epoxy_models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import android.graphics.drawable.Drawable;

import com.netflix.mediaclient.ui.achievements.SublistTitlesController;
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener;

import kotlin.Pair;

/** The setters of {@link AchievementCardModel_} that return the model. */
public interface AchievementCardModelBuilder {
  AchievementCardModelBuilder onBind(OnModelBoundListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

  AchievementCardModelBuilder onUnbind(OnModelUnboundListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

  AchievementCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

  AchievementCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

  AchievementCardModelBuilder achievementImageUrl(String achievementImageUrl);

  AchievementCardModelBuilder fallbackImage(Drawable fallbackImage);

  AchievementCardModelBuilder title(String title);

  AchievementCardModelBuilder description(String description);

  AchievementCardModelBuilder statusText(Pair<String, String> statusText);

  AchievementCardModelBuilder background(Drawable background);

  AchievementCardModelBuilder sublistType(SublistTitlesController.SublistType sublistType);

  AchievementCardModelBuilder opacity(float opacity);

  AchievementCardModelBuilder highlight(boolean highlight);

  AchievementCardModelBuilder posInSublist(int posInSublist);

  AchievementCardModelBuilder renderCompletionListener(RenderCompletionListener renderCompletionListener);
}
