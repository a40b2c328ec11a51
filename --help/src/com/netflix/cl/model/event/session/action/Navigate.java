package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The exclusive navigation action: the view navigated to, the view it was left from and the command that did it.
 */
public class Navigate extends ActionTracked {

	static String navigateContextType = ValidateInput.decodeString("");
	static String viewKey = ValidateInput.decodeString("");
	static String parentViewKey = ValidateInput.decodeString("");
	static String commandKey = ValidateInput.decodeString("");

	private final AppView view;
	private final AppView parentView;
	private final CommandValue command;

	public Navigate(AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
		super(trackingInfo);
		this.addContextType(navigateContextType);
		this.view = view;
		this.parentView = parentView;
		this.command = command;
	}

	public AppView getView() {
		return view;
	}

	public AppView getParentView() {
		return parentView;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = super.toJSONObject();
		ExtCLUtils.addObjectToJson(obj, viewKey, view);
		ExtCLUtils.addObjectToJson(obj, parentViewKey, parentView);
		ExtCLUtils.addObjectToJson(obj, commandKey, command);
		return obj;
	}
}
