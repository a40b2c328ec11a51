package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Presentation extends SessionTracked implements Tracked {

	static String viewKey;
	static String presentationContextType;

	static {
		initPresentationStrings(false);
	}

	public static void initPresentationStrings(boolean sync) {
		if (sync) {
			initPresentationStrings(false);
		}
		presentationContextType = NavigationLevel.decodeString("");
		viewKey = NavigationLevel.decodeString("");
	}

	private AppView view;

	/**
	 * @param view {@link AppView} associated with this session
	 * @param trackingInfo {@link TrackingInfo} associated with this request
	 */
	public Presentation(AppView view, TrackingInfo trackingInfo) {
		super(trackingInfo);
		addContextType(presentationContextType);
		this.view = view;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject presentation = super.toJSONObject();

		ExtCLUtils.addObjectToJson(presentation, viewKey, view);
		return presentation;
	}
}
