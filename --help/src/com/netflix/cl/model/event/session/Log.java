package com.netflix.cl.model.event.session;

import com.netflix.cl.Platform;
import com.netflix.cl.model.Exclusive;

import org.json.JSONObject;

/**
 * log level event
 */
public final class Log extends Session implements Exclusive {

	static String logContextType;
	static String loggingSourceKey;
	static String loggingDetailsKey;
	static String loggingSchemaKey;
	static String platformKey;
	static String platformValue;

	static {
		initLogStrings(false);
	}

	public static void initLogStrings(boolean sync) {
		if (sync) {
			initLogStrings(false);
		}
		logContextType = NavigationLevel.decodeString("");
		platformValue = NavigationLevel.decodeString("");
		loggingSourceKey = NavigationLevel.decodeString("");
		loggingDetailsKey = NavigationLevel.decodeString("");
		platformKey = NavigationLevel.decodeString("");
		loggingSchemaKey = NavigationLevel.decodeString("");
	}

	public Log() {
		addContextType(logContextType);
	}

	/**
	 * @return {@link JSONObject} with the logging source, schema and platform
	 */
	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject logJSONObject = super.toJSONObject();
			String loggingSource = Platform.getLoggingSource().name();
			logJSONObject.put(loggingSourceKey, loggingSource);
			JSONObject loggingDetails = new JSONObject();
			logJSONObject.put(loggingDetailsKey,loggingDetails);
			String loggingSchema = Platform.getLoggingSchema().name();
			loggingDetails.put(loggingSchemaKey, loggingSchema);
			Platform.getPlatform();
			loggingDetails.put(platformKey, platformValue);
			return logJSONObject;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions such as JSONException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
