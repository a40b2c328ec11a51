package com.netflix.mediaclient.ui.achievements.epoxy_models;

import android.graphics.drawable.Drawable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.netflix.mediaclient.ui.achievements.SublistTitlesController;
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener;

import kotlin.Pair;

/**
 * A [com.airbnb.epoxy.EpoxyModel] to show an achievement card.
 */
public class AchievementCardModel_ extends AchievementCardModel
    implements GeneratedModel<AchievementCardModel.Holder>, AchievementCardModelBuilder {
  // Decoded labels for toString() and the bind-state validation messages.
  static String postBindStateKey;
  static String toStringLabelFallbackImage;
  static String toStringLabelStart;
  static String toStringLabelRenderListener;
  static String toStringLabelPosInSublist;
  static String preBindStateKey;
  static String toStringLabelOpacity;
  static String toStringLabelStatusText;
  static String toStringLabelSublistType;
  static String toStringLabelDescription;
  static String toStringLabelBackground;
  static String toStringLabelHighlight;
  static String toStringLabelTitle;
  public static int stateCounter = 6536;
  public OnModelBoundListener<AchievementCardModel_, AchievementCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<AchievementCardModel_, AchievementCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<AchievementCardModel_, AchievementCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<AchievementCardModel_, AchievementCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  static {
    initStringTable(false);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AchievementCardModel.Holder createNewHolder(ViewParent parent) {
    return new AchievementCardModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final AchievementCardModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded(AchievementCardModel_.preBindStateKey, position);
  }

  @Override
  public void handlePostBind(final AchievementCardModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded(AchievementCardModel_.postBindStateKey, position);
  }

  @Override
  public void unbind(AchievementCardModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AchievementCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AchievementCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AchievementCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public AchievementCardModel_ onBind(
      OnModelBoundListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public AchievementCardModel_ onUnbind(
      OnModelUnboundListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model's visibility state changes.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public AchievementCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model's visibility changes.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public AchievementCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AchievementCardModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AchievementCardModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AchievementCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  @Override
  public AchievementCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AchievementCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AchievementCardModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AchievementCardModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AchievementCardModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public AchievementCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AchievementCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AchievementCardModel_ achievementImageUrl(String achievementImageUrl) {
    onMutation();
    super.setAchievementImageUrl(achievementImageUrl);
    return this;
  }

  public String achievementImageUrl() {
    return super.getAchievementImageUrl();
  }

  @Override
  public AchievementCardModel_ fallbackImage(Drawable fallbackImage) {
    onMutation();
    super.setFallbackImage(fallbackImage);
    return this;
  }

  public Drawable fallbackImage() {
    return super.getFallbackImage();
  }

  @Override
  public AchievementCardModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public AchievementCardModel_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public AchievementCardModel_ statusText(Pair<String, String> statusText) {
    onMutation();
    super.setStatusText(statusText);
    return this;
  }

  public Pair<String, String> statusText() {
    return super.getStatusText();
  }

  @Override
  public AchievementCardModel_ background(Drawable background) {
    onMutation();
    super.setBackground(background);
    return this;
  }

  public Drawable background() {
    return super.getBackground();
  }

  @Override
  public AchievementCardModel_ sublistType(SublistTitlesController.SublistType sublistType) {
    onMutation();
    super.setSublistType(sublistType);
    return this;
  }

  public SublistTitlesController.SublistType sublistType() {
    return super.getSublistType();
  }

  @Override
  public AchievementCardModel_ opacity(float opacity) {
    onMutation();
    super.setOpacity(opacity);
    return this;
  }

  public float opacity() {
    return super.getOpacity();
  }

  @Override
  public AchievementCardModel_ highlight(boolean highlight) {
    onMutation();
    super.setHighlight(highlight);
    return this;
  }

  public boolean highlight() {
    return super.getHighlight();
  }

  @Override
  public AchievementCardModel_ posInSublist(int posInSublist) {
    onMutation();
    super.setPosInSublist(posInSublist);
    return this;
  }

  public int posInSublist() {
    return super.getPosInSublist();
  }

  @Override
  public AchievementCardModel_ renderCompletionListener(
      RenderCompletionListener renderCompletionListener) {
    onMutation();
    super.setRenderCompletionListener(renderCompletionListener);
    return this;
  }

  public RenderCompletionListener renderCompletionListener() {
    return super.getRenderCompletionListener();
  }

  @Override
  public AchievementCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAchievementImageUrl(null);
    super.setFallbackImage(null);
    super.setTitle(null);
    super.setDescription(null);
    super.setStatusText(null);
    super.setBackground(null);
    super.setSublistType(null);
    super.setOpacity(0.0F);
    super.setHighlight(false);
    super.setPosInSublist(0);
    super.setRenderCompletionListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AchievementCardModel_)) return false;
    if (!super.equals(o)) return false;
    AchievementCardModel_ that = (AchievementCardModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Counter guard; skipped while stateCounter holds its initial value.
    if (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null && (AchievementCardModel_.stateCounter ^ 0x1988) != 0) {
      while (true) {
        int counter = AchievementCardModel_.stateCounter;
        int next = counter + 286;
        if (next == 25) {
          break;
        }
        int step;
        if (next != 94) {
          if (next != 132) {
            continue;
          }
          step = counter % 40;
        } else {
          step = counter % 10;
        }
        AchievementCardModel_.stateCounter = step + counter;
      }
      while (true) {
        AchievementCardModel_.stateCounter = AchievementCardModel_.stateCounter * 51 >> 67 ^ 0xcd3;
      }
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAchievementImageUrl() != null ? !getAchievementImageUrl().equals(that.getAchievementImageUrl()) : that.getAchievementImageUrl() != null) {
      return false;
    }
    if (getFallbackImage() != null ? !getFallbackImage().equals(that.getFallbackImage()) : that.getFallbackImage() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getStatusText() != null ? !getStatusText().equals(that.getStatusText()) : that.getStatusText() != null) {
      return false;
    }
    if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
      return false;
    }
    if (getSublistType() != null ? !getSublistType().equals(that.getSublistType()) : that.getSublistType() != null) {
      return false;
    }
    if (Float.compare(that.getOpacity(), getOpacity()) != 0) return false;
    if (getHighlight() != that.getHighlight()) return false;
    if (getPosInSublist() != that.getPosInSublist()) return false;
    // Counter guard; skipped while stateCounter holds its initial value.
    if (getRenderCompletionListener() == null && (AchievementCardModel_.stateCounter ^ 0x1988) != 0) {
      while (true) {
        int counter = AchievementCardModel_.stateCounter;
        int next = counter + 637;
        if (next != 71) {
          if (next != 144) {
            if (next != 160) {
              continue;
            }
          } else {
            AchievementCardModel_.stateCounter = counter * 94;
          }
          AchievementCardModel_.stateCounter = AchievementCardModel_.stateCounter * 122 + counter;
          break;
        }
        while (true) {
          AchievementCardModel_.stateCounter = AchievementCardModel_.stateCounter * 55 >> 40 ^ 0x14e8;
        }
      }
    }
    if ((getRenderCompletionListener() == null) != (that.getRenderCompletionListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Counter guard; skipped while stateCounter holds its initial value.
    if (onModelBoundListener_epoxyGeneratedModel != null && AchievementCardModel_.stateCounter <= 6535) {
      while (true) {
        int counter = AchievementCardModel_.stateCounter;
        int next = counter + 26;
        if (next != 54) {
          if (next != 66) {
            continue;
          }
          while (true) {
            AchievementCardModel_.stateCounter = AchievementCardModel_.stateCounter ^ 0x413 ^ 0x1293;
          }
        }
        AchievementCardModel_.stateCounter = counter >> 41;
        break;
      }
    }
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAchievementImageUrl() != null ? getAchievementImageUrl().hashCode() : 0);
    result = 31 * result + (getFallbackImage() != null ? getFallbackImage().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getStatusText() != null ? getStatusText().hashCode() : 0);
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    result = 31 * result + (getSublistType() != null ? getSublistType().hashCode() : 0);
    result = 31 * result + (getOpacity() != +0.0f ? Float.floatToIntBits(getOpacity()) : 0);
    result = 31 * result + (getHighlight() ? 1 : 0);
    result = 31 * result + getPosInSublist();
    result = 31 * result + (getRenderCompletionListener() != null ? 1 : 0);
    return result;
  }

  public static char[] cipherTable;

  public static String decodeString(String encoded) {
    if (AchievementCardModel_.cipherTable == null) {
      AchievementCardModel_.cipherTable = new char[32767];
      int state = 3;
      for (int i = 0; i < 32767; i++) {
        state = (state + (state ^ i) + 96) % 63;
        AchievementCardModel_.cipherTable[i] = ((char) state);
      }
    }
    char[] result = new char[encoded.length()];
    char[] original = encoded.toCharArray();
    for (int i = 0; i < encoded.length(); i++) {
      result[i] = (char) (original[i] ^ AchievementCardModel_.cipherTable[i]);
    }
    return new String(result);
  }

  public static void initStringTable(boolean override) {
    if (override == true) {
      initStringTable(false);
    }

    AchievementCardModel_.toStringLabelStatusText = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelOpacity = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelDescription = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelRenderListener = AchievementCardModel_.decodeString("");
    AchievementCardModel_.preBindStateKey = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelHighlight = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelPosInSublist = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelStart = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelSublistType = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelBackground = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelTitle = AchievementCardModel_.decodeString("");
    AchievementCardModel_.postBindStateKey = AchievementCardModel_.decodeString("");
    AchievementCardModel_.toStringLabelFallbackImage = AchievementCardModel_.decodeString("");
  }

  @Override
  public String toString() {
    return new StringBuilder(AchievementCardModel_.toStringLabelStart)
        .append(this.getAchievementImageUrl())
        .append(AchievementCardModel_.toStringLabelFallbackImage)
        .append(this.getFallbackImage())
        .append(AchievementCardModel_.toStringLabelTitle)
        .append(this.getTitle())
        .append(AchievementCardModel_.toStringLabelDescription)
        .append(this.getDescription())
        .append(AchievementCardModel_.toStringLabelStatusText)
        .append(this.getStatusText())
        .append(AchievementCardModel_.toStringLabelBackground)
        .append(this.getBackground())
        .append(AchievementCardModel_.toStringLabelSublistType)
        .append(this.getSublistType())
        .append(AchievementCardModel_.toStringLabelOpacity)
        .append(this.getOpacity())
        .append(AchievementCardModel_.toStringLabelHighlight)
        .append(this.getHighlight())
        .append(AchievementCardModel_.toStringLabelPosInSublist)
        .append(this.getPosInSublist())
        .append(AchievementCardModel_.toStringLabelRenderListener)
        .append(this.getRenderCompletionListener())
        .append("")
        .append(super.toString())
        .toString();
  }
}
