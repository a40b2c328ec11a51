package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.session.action.ValidateInput;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * {@link SessionEnded} for a {@link ValidateInput} that was rejected with an error
 */
public class ValidateInputRejected extends SessionEnded {

	static String validateInputRejectedContextType;
	static String errorKey;

	static {
		initValidateInputRejectedStrings(false);
	}

	public static void initValidateInputRejectedStrings(boolean sync) {
		if (sync) {
			initValidateInputRejectedStrings(false);
		}
		validateInputRejectedContextType = NavigationLevel.decodeString("");
		errorKey = NavigationLevel.decodeString("");
	}

	private String error;

	public ValidateInputRejected(ValidateInput validateInput, String error) {
		super(validateInput);
		addContextType(validateInputRejectedContextType);
		this.error = error;
	}

	/* (non-Javadoc)
	 * @see com.netflix.cl.model.event.session.Session#toJSONObject()
	 */
	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = super.toJSONObject();

		ExtCLUtils.addStringToJson(jsonObject, errorKey, error);
		return jsonObject;
	}
}
