package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.NavigationLevel;

/**
 * The session of one screen's rendering, from its start until it completes, is canceled or fails.
 */
public class RenderNavigationLevel extends NavigationLevel {

	public RenderNavigationLevel(AppView view, TrackingInfo trackingInfo, AppView parentView, String uiLabel,
			Long startTime, boolean coldStart, String reason) {
		super(view, trackingInfo);
	}
}
