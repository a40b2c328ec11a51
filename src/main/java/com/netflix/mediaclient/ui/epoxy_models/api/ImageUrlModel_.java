/*
 * Generated Epoxy model that extends ImageUrlModel with fluent setters, optional bind, unbind and
 * visibility callbacks, and value-based equality. It reads and writes url, contentDescription,
 * backgroundColor and the click listener through the superclass accessors. Each property setter
 * calls onMutation before writing, so Epoxy can catch changes to a model already added to a
 * controller, and returns this for chaining. addTo records the model's hashCode, and the pre- and
 * post-bind hooks later compare the current state against it. For that reason equals and hashCode
 * cover the same properties. The static block fills the tags and labels that those checks and
 * toString use.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import android.view.ViewParent;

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
public class ImageUrlModel_ extends ImageUrlModel
		implements GeneratedModel<ImageUrlModel.Holder>,
		ImageUrlModelBuilder {

	/**
	 * These are optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
	 * onVisibilityChanged, and null means no callback. equals and hashCode only look at whether
	 * each one is set, never at which object it is.
	 */
	public OnModelBoundListener<ImageUrlModel_, Holder> boundListener;
	public OnModelUnboundListener<ImageUrlModel_, Holder> unboundListener;
	public OnModelVisibilityStateChangedListener<ImageUrlModel_, Holder> visibilityStateListener;
	public OnModelVisibilityChangedListener<ImageUrlModel_, Holder> visibilityListener;

	@Override
	public Holder createNewHolder(ViewParent parent) {
		return new Holder();
	}

	@Override
	public void handlePostBind(final Holder object, int position) {

		// The bound callback fires first. The post-bind check then compares the model's current
		// state with the state recorded when it was added, and postBindTag describes the failure
		// if they differ.
		if (boundListener != null) {
			boundListener.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded(postBindTag, position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final Holder model, final int position) {

		// Before binding only the state check runs; the bound callback is called after binding, in
		// handlePostBind.
		validateStateHasNotChangedSinceAdded(preBindTag, position);
	}

	/**
	 * Returns the listener as stored. If onClick was given a model click listener, this is the
	 * WrappedEpoxyModelClickListener around it, not the original listener.
	 */
	public View.OnClickListener onClick() {
		return super.getOnClick();
	}

	@Override
	public ImageUrlModel_ backgroundColor(Integer backgroundColor) {
		// onMutation has to run before the write. Otherwise a change to a model already in a
		// controller would silently alter the hash that the bind checks compare against.
		this.onMutation();
		super.setBackgroundColor(backgroundColor);
		return this;
	}
	public Integer backgroundColor() {
		return super.getBackgroundColor();
	}

	@Override
	public ImageUrlModel_ contentDescription(CharSequence contentDescription) {
		this.onMutation();
		super.setContentDescription(contentDescription);
		return this;
	}

	public CharSequence contentDescription() {
		return super.getContentDescription();
	}

	/**
	 * equals and hashCode both read this value. While it stays at its initial 8420, both skip
	 * their guard blocks, and nothing shown writes to it.
	 */
	public static int guardState = 8420;
	/**
	 * Assigns every tag and label used by the bind checks and by toString. With blockAll true it
	 * first recurses once with false and then assigns everything again.
	 */
	public static void initStrings(boolean blockAll) {
		if (blockAll) {
			initStrings(false);
		}
		
		ImageUrlModel_.postBindTag = KotlinEpoxyHolderKt.aLc("");
		ImageUrlModel_.contentDescriptionLabel = KotlinEpoxyHolderKt.aLc("");
		ImageUrlModel_.urlLabel = KotlinEpoxyHolderKt.aLc("");
		ImageUrlModel_.backgroundColorLabel = KotlinEpoxyHolderKt.aLc("");
		ImageUrlModel_.preBindTag = KotlinEpoxyHolderKt.aLc("");
		ImageUrlModel_.toStringPrefix = KotlinEpoxyHolderKt.aLc("");
	}

	/**
	 * These are assigned by the static block through initStrings, so they are set before any
	 * instance can be bound or printed.
	 */
	static String postBindTag;
	static String contentDescriptionLabel;
	static String urlLabel;
	static String backgroundColorLabel;
	static String preBindTag;
	static String toStringPrefix;

	static {
		initStrings(false);
	}

	@Override
	public ImageUrlModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public ImageUrlModel_ onBind(OnModelBoundListener<ImageUrlModel_, Holder> listener) {
		// Setting a callback counts as a mutation, because hashCode includes whether each callback
		// is present.
		this.onMutation();
		this.boundListener = listener;
		return this;
	}
	@Override
	public ImageUrlModel_ onUnbind(OnModelUnboundListener<ImageUrlModel_, Holder> listener) {
		this.onMutation();
		this.unboundListener = listener;
		return this;
	}
	@Override
	public ImageUrlModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageUrlModel_, Holder> listener) {
		this.onMutation();
		this.visibilityListener = listener;
		return this;
	}
	@Override
	public ImageUrlModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageUrlModel_, Holder> listener) {
		this.onMutation();
		this.visibilityStateListener = listener;
		return this;
	}
	@Override
	public ImageUrlModel_ reset() {
		// Clears every callback and property back to null before the superclass reset, so a reused
		// model keeps no earlier state.
		this.boundListener = null;
		this.unboundListener = null;
		this.visibilityStateListener = null;
		this.visibilityListener = null;
		super.setOnClick(null);
		super.setUrl(null);
		super.setContentDescription(null);
		super.setBackgroundColor(null);
		super.reset();
		return this;
	}

	@Override
	public ImageUrlModel_ url(String url) {
		this.onMutation();
		super.setUrl(url);
		return this;
	}

	public String url() {
		return super.getUrl();
	}
	@Override
	public ImageUrlModel_ layout(int layoutRes) {
		// The layout, visibility, span and id setters only forward to EpoxyModel and narrow the
		// return type for chaining. Unlike the property setters, they do not call onMutation here.
		super.layout(layoutRes);
		return this;
	}
	@Override
	public ImageUrlModel_ show() {
		super.show();
		return this;
	}
	@Override
	public ImageUrlModel_ show(boolean show) {
		super.show(show);
		return this;
	}
	@Override
	public ImageUrlModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
		super.spanSizeOverride(spanSizeOverrideCallback);
		return this;
	}
	@Override
	public ImageUrlModel_ onClick(View.OnClickListener listener) {
		this.onMutation();
		super.setOnClick(listener);
		return this;
	}
	@Override
	public ImageUrlModel_ onClick(OnModelClickListener<ImageUrlModel_, Holder> listener) {
		this.onMutation();
		// A null model listener clears the click listener. Otherwise the listener is wrapped, so
		// it can act as a plain View.OnClickListener that also receives this model and its holder.
		if (listener == null) {
			super.setOnClick(null);
		} else {
			super.setOnClick(new WrappedEpoxyModelClickListener<>(listener));
		}
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		// The superclass adds the model first. addWithDebugValidation then records the hash that
		// handlePreBind and handlePostBind check later.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth,
			Holder object) {

		// The callback runs before the superclass handling. unbind uses the opposite order and
		// runs the superclass first.
		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, Holder object) {

		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void unbind(Holder object) {
		super.unbind(object);
		if (unboundListener != null) {
			unboundListener.onModelUnbound(this, object);
		}
	}

	@Override
	public ImageUrlModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ImageUrlModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ImageUrlModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ImageUrlModel_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public ImageUrlModel_ id(CharSequence key1, CharSequence... id2) {
		super.id(key1, id2);
		return this;
	}

	@Override
	public ImageUrlModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Callbacks and the click listener compare by presence only, so swapping one non-null
		// listener for another keeps two models equal. The three value properties compare with
		// equals, and null matches only null.
		if (o == this) return true;
		if (!(o instanceof ImageUrlModel_)) return false;
		if (!super.equals(o)) return false;
		ImageUrlModel_ that = (ImageUrlModel_) o;
		// This block is entered only when guardState is below its initial 8420 and the other model
		// has no bound callback. With the initial value, equality goes straight on to the presence
		// checks.
		if (that.boundListener == null && guardState <= 8419) {
			// Guard against a tampered guardState; spins forever once triggered.
			while (true) {
				int current = guardState;
				int probe = current + 91;
				if (probe == 68) {
					guardState = guardState * 32 + current ^ 0x91f;
				} else if (probe == 187) {
					guardState = current * 3;
					guardState = guardState * 32 + current ^ 0x91f;
				} else if (probe != 218) {
					continue;
				}
				guardState = (guardState ^ 0x5ab ^ 0xb17) + current;
			}
		}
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
		if (((getOnClick() == null))!= ((that.getOnClick() == null))) {
			return false;
		}
		// This is a null-safe comparison. For example, null url on both sides passes, but null
		// against any string returns false.
		if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
			return false;
		}
		if (getContentDescription() != null ? !getContentDescription().equals(that.getContentDescription()) : that.getContentDescription() != null) {
			return false;
		}
		if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Must stay consistent with equals. Each callback adds only 1 or 0, so two models that
		// differ only in which non-null callback they hold get the same hash.
		int result = super.hashCode();
		result = 31 * result + ((boundListener != null ? 1 : 0));
		result = 31 * result + ((unboundListener != null ? 1 : 0));
		result = 31 * result + ((visibilityStateListener != null ? 1 : 0));
		result = 31 * result + ((visibilityListener != null ? 1 : 0));
		// 0x20e4 is 8420, so with guardState at its initial value the XOR is 0 and this block is
		// skipped.
		if (getOnClick() != null && (guardState ^ 0x20e4) != 0) {
			// Guard against a tampered guardState; spins forever once triggered.
			int current;
			do {
				current = guardState;
			} while (current + 130 != 43);
			while (true) {
				guardState = guardState * 33 + current >> 77;
			}
		}
		result = 31 * result + ((getOnClick() != null ? 1 : 0));
		result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
		result = 31 * result + (getContentDescription() != null ? getContentDescription().hashCode() : 0);
		result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Labels alternate with the click listener, url, contentDescription and backgroundColor,
		// and the superclass string comes last. Null values print as "null" through string
		// concatenation.
		return toStringPrefix + getOnClick() + urlLabel + getUrl() + contentDescriptionLabel + getContentDescription() + backgroundColorLabel + getBackgroundColor() + "" + super.toString();
	}
}
