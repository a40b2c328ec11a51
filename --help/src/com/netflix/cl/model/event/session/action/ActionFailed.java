package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;

import org.json.JSONObject;

public class ActionFailed extends SessionEnded {

	static String failedContextType;
	static String errorKey;
	private String error;

	public ActionFailed(Session session, String error) {
		super(session);
		this.addContextType(failedContextType);
		this.error = error;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = super.toJSONObject();
		addStringToJson(obj, errorKey, error);
		return obj;
	}

	public static void initActionFailedFields(boolean obfuscated) {
		if (obfuscated)
			initActionFailedFields(false);
		
		failedContextType = ValidateInput.decodeString("");
		errorKey = ValidateInput.decodeString("");
	}
	
	static {
		initActionFailedFields(false);
		
	}
}
