package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This context holds the test allocation cells.
 *
 */
public class TestAllocations extends CLContext implements Exclusive {
	
	
	private JSONObject cells;

	static String cellsKey;
	static String contextTypeName;
	
	public static void initTestAllocationsStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initTestAllocationsStrings(false);
		}
		
		cellsKey = Device.decodeString(""); //$NON-NLS-1$
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initTestAllocationsStrings(false);
	}
	
	public TestAllocations(JSONObject cells) {
		addContextType(contextTypeName);
		this.cells = cells;
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addJsonToJson(jsonObject, cellsKey, cells);
		return jsonObject;
	}
}
