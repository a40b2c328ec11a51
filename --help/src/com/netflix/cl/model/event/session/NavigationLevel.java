package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class NavigationLevel extends SessionTracked implements Tracked {

	static String viewKey;
	static String navigationContextType;

	static {
		initNavigationLevelStrings(false);
	}

	public static void initNavigationLevelStrings(boolean sync) {
		if (sync) {
			initNavigationLevelStrings(false);
		}
		viewKey = decodeString("");
		navigationContextType = decodeString("");
	}

	public static char[] decodeTable;
	public static String decodeString(String obfuscated) {
		if (decodeTable == null) {
			decodeTable = new char[Short.MAX_VALUE];
			int c = 3;
			for (int i = 0; i < Short.MAX_VALUE; i++) {
				c = (c + (c ^ i) + 31) % 63;
				decodeTable[i] = (char) c;
			}
		}
		char[] decoded = new char[obfuscated.length()];
		char[] obfuscatedChars = obfuscated.toCharArray();
		for (int i = 0; i < obfuscated.length(); i++) {
			decoded[i] += obfuscatedChars[i] ^ decodeTable[i];
		}
		return new String(decoded);
	}

    private AppView view;

    /**
	 * @param view {@link AppView} associated with this session
	 * @param trackingInfo {@link TrackingInfo} associated with this request
	 */
	public NavigationLevel(AppView view, TrackingInfo trackingInfo) {
		super(trackingInfo);
		addContextType(navigationContextType);
		this.view = view;
	}

    public AppView getView() {
        return view;
    }

	@Override
	public JSONObject toJSONObject() {
		JSONObject navigationLevel = super.toJSONObject();

		ExtCLUtils.addObjectToJson(navigationLevel, viewKey, view);
		return navigationLevel;
	}
}
