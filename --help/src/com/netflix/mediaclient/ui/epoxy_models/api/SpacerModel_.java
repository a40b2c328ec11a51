package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

@SuppressWarnings("ALL")
public class SpacerModel_ extends SpacerModel
		implements GeneratedModel<KotlinEpoxyHolder>,
		SpacerModelBuilder {

	public OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> boundListener;
	public OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> unboundListener;
	public OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> visibilityStateListener;
	public OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> visibilityListener;

	@Override
	public void handlePostBind(final KotlinEpoxyHolder object, int position) {

		if (boundListener != null) {
			boundListener.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded(postBindTag, position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final KotlinEpoxyHolder model, final int position) {

		validateStateHasNotChangedSinceAdded(preBindTag, position);
	}

	public int visibility() {
		return super.getVisibility();
	}

	@Override
	public SpacerModel_ height(Integer height) {
		this.onMutation();
		super.setHeight(height);
		return this;
	}
	public Integer height() {
		return super.getHeight();
	}

	public static int guardState = 3055;
	public static void initStrings(boolean blockAll) {
		if (blockAll) {
			initStrings(false);
		}
		
		SpacerModel_.heightLabel = KotlinEpoxyHolderKt.aLc("");
		SpacerModel_.postBindTag = KotlinEpoxyHolderKt.aLc("");
		SpacerModel_.preBindTag = KotlinEpoxyHolderKt.aLc("");
		SpacerModel_.visibilityLabel = KotlinEpoxyHolderKt.aLc("");
		SpacerModel_.clickListenerLabel = KotlinEpoxyHolderKt.aLc("");
		SpacerModel_.toStringPrefix = KotlinEpoxyHolderKt.aLc("");
		SpacerModel_.optInMeasuringLabel = KotlinEpoxyHolderKt.aLc("");
	}

	static String heightLabel;
	static String postBindTag;
	static String preBindTag;
	static String visibilityLabel;
	static String clickListenerLabel;
	static String toStringPrefix;
	static String optInMeasuringLabel;

	static {
		initStrings(false);
	}

	@Override
	public SpacerModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public SpacerModel_ onBind(OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
		this.onMutation();
		this.boundListener = listener;
		return this;
	}
	@Override
	public SpacerModel_ onUnbind(OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
		this.onMutation();
		this.unboundListener = listener;
		return this;
	}
	@Override
	public SpacerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
		this.onMutation();
		this.visibilityListener = listener;
		return this;
	}
	@Override
	public SpacerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
		this.onMutation();
		this.visibilityStateListener = listener;
		return this;
	}
	@Override
	public SpacerModel_ optInMeasuring(boolean optInMeasuring) {
		this.onMutation();
		super.setOptInMeasuring(optInMeasuring);
		return this;
	}
	@Override
	public SpacerModel_ visibility(int visibility) {
		this.onMutation();
		super.setVisibility(visibility);
		return this;
	}
	public View.OnClickListener clickListener() {
		return super.getClickListener();
	}

	@Override
	public SpacerModel_ width(Integer width) {
		this.onMutation();
		super.setWidth(width);
		return this;
	}
	@Override
	public SpacerModel_ reset() {
		this.boundListener = null;
		this.unboundListener = null;
		this.visibilityStateListener = null;
		this.visibilityListener = null;
		super.setWidth(null);
		super.setHeight(null);
		super.setVisibility(View.VISIBLE);
		super.setClickListener(null);
		super.setOptInMeasuring(false);
		super.reset();
		return this;
	}

	public Integer width() {
		return super.getWidth();
	}

	@Override
	public SpacerModel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}
	public boolean optInMeasuring() {
		return super.getOptInMeasuring();
	}

	@Override
	public SpacerModel_ show() {
		super.show();
		return this;
	}
	@Override
	public SpacerModel_ show(boolean show) {
		super.show(show);
		return this;
	}
	@Override
	public SpacerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
		super.spanSizeOverride(spanSizeOverrideCallback);
		return this;
	}
	@Override
	public SpacerModel_ clickListener(View.OnClickListener listener) {
		this.onMutation();
		super.setClickListener(listener);
		return this;
	}
	@Override
	public SpacerModel_ clickListener(OnModelClickListener<SpacerModel_, KotlinEpoxyHolder> listener) {
		this.onMutation();
		if (listener == null) {
			super.setClickListener(null);
		} else {
			super.setClickListener(new WrappedEpoxyModelClickListener<>(listener));
		}
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth,
			KotlinEpoxyHolder object) {

		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, KotlinEpoxyHolder object) {

		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void unbind(KotlinEpoxyHolder object) {
		super.unbind(object);
		if (unboundListener != null) {
			unboundListener.onModelUnbound(this, object);
		}
	}

	@Override
	public SpacerModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public SpacerModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public SpacerModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public SpacerModel_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public SpacerModel_ id(CharSequence key1, CharSequence... id2) {
		super.id(key1, id2);
		return this;
	}

	@Override
	public SpacerModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SpacerModel_)) return false;
		if (!super.equals(o)) return false;
		SpacerModel_ that = (SpacerModel_) o;
		if (((boundListener == null))!= ((that.boundListener == null))) {
			return false;
		}
		if (((unboundListener == null))!= ((that.unboundListener == null))) {
			return false;
		}
		if (((visibilityStateListener == null))!= ((that.visibilityStateListener == null))) {
			return false;
		}
		if (((visibilityListener == null))!= ((that.visibilityListener == null))) {
			return false;
		}
		if (getWidth() != null ? !getWidth().equals(that.getWidth()) : that.getWidth() != null) {
			return false;
		}
		if (getHeight() != null ? !getHeight().equals(that.getHeight()) : that.getHeight() != null) {
			return false;
		}
		if (getVisibility() != that.getVisibility()) {
			return false;
		}
		if (getClickListener() == null && guardState <= 3054) {
			// Guard against a tampered guardState; spins forever once triggered.
			while (true) {
				int current = guardState;
				int probe = current + 416;
				if (probe == 67) {
					guardState = (current + current) * 84;
				} else if (probe == 190) {
					guardState = (current % 104 ^ 0xcce) * 62;
				} else if (probe == 205) {
					while (true) {
						guardState %= 75;
					}
				}
			}
		}
		if (that.getClickListener() == null && guardState <= 3054) {
			// Guard against a tampered guardState; spins unless one exact value is hit.
			while (true) {
				int current = guardState;
				int probe = current + 442;
				if (probe == 187) {
					guardState = current % 17 + current;
					break;
				}
				if (probe == 382) {
					guardState = current + current;
				} else if (probe != 26) {
					continue;
				}
				while (true) {
					guardState = (guardState + current) * 33 >> 102;
				}
			}
		}
		if (((getClickListener() == null))!= ((that.getClickListener() == null))) {
			return false;
		}
		if (getOptInMeasuring() != that.getOptInMeasuring()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + ((boundListener != null ? 1 : 0));
		result = 31 * result + ((unboundListener != null ? 1 : 0));
		result = 31 * result + ((visibilityStateListener != null ? 1 : 0));
		result = 31 * result + ((visibilityListener != null ? 1 : 0));
		result = 31 * result + (getWidth() != null ? getWidth().hashCode() : 0);
		result = 31 * result + (getHeight() != null ? getHeight().hashCode() : 0);
		result = 31 * result + getVisibility();
		result = 31 * result + ((getClickListener() != null ? 1 : 0));
		result = 31 * result + (getOptInMeasuring() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return toStringPrefix + getWidth() + heightLabel + getHeight() + visibilityLabel + getVisibility() + clickListenerLabel + getClickListener() + optInMeasuringLabel + getOptInMeasuring() + "" + super.toString();
	}
}
