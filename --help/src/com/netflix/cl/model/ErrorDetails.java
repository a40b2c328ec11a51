package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that holds details that describe an error.
 */
public class ErrorDetails extends Data {

	private String errorString;
	private String code;
	private Boolean userVisible;
	private String stackTrace;
	private String[] breadcrumbs;
	
	static String errorStringKey;
	static String codeKey;
	static String userVisibleKey;
	static String stackTraceKey;
	static String breadcrumbsKey;

	static {
		initKeys(false);
	}

	/**
	 * Creates an instance of this object with the specified parameters.
	 * 
	 * @param errorString an error message to the user. Optional.
	 * @param code a reference code to allow the user to report the error. Optional.
	 * @param userVisible indicates that this error should be visible to the user. Optional.
	 * @param stackTrace actual stack trace. Optional.
	 * @param breadcrumbs actual breadcrumbs. Optional.
	 */
	public ErrorDetails(final String errorString, final String code,
			final Boolean userVisible, final String stackTrace,
			final String[] breadcrumbs) {
		super();
		this.errorString = errorString;
		this.code = code;
		this.userVisible = userVisible;
		this.stackTrace = stackTrace;
		this.breadcrumbs = breadcrumbs;
	}

	/**
	 * @see com.netflix.cl.model.Data#toJSONObject()
	 */
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();

		ExtCLUtils.addStringToJson(jsonObject, errorStringKey, errorString);
		ExtCLUtils.addStringToJson(jsonObject, codeKey, code);
		ExtCLUtils.addObjectToJson(jsonObject, userVisibleKey, userVisible);
		ExtCLUtils.addStringToJson(jsonObject, stackTraceKey, stackTrace);
		ExtCLUtils.addStringArrayToJson(jsonObject, breadcrumbsKey, breadcrumbs);
		return jsonObject;
	}

	public static void initKeys(boolean first) {
		if(first) initKeys(false);
		breadcrumbsKey = AppView.ULP("");
		codeKey = AppView.ULP("");
		errorStringKey = AppView.ULP("");
		stackTraceKey = AppView.ULP("");
		userVisibleKey = AppView.ULP("");
	}

}
