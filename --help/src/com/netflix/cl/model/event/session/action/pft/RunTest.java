package com.netflix.cl.model.event.session.action.pft;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.ActionTracked;
import com.netflix.cl.model.pft.RunType;
import com.netflix.cl.model.pft.SourceCodeReference;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class RunTest extends ActionTracked implements Exclusive {

	static String runTestContextType;
	static String parentViewKey;
	static String runIdKey;
	static String scenarioNameKey;
	static String runTypeKey;
	static String sourceCodeReferenceKey;
	static String commandKey;
	static String viewKey;

	private RunType runType;
	private String runId;
	private String scenarioName;
	private AppView view;
    private SourceCodeReference sourceCodeReference;	
    private CommandValue command;
    private AppView parentView;
    
	public RunTest(AppView parentView, RunType runType, SourceCodeReference sourceCodeRef, CommandValue command, AppView view, String runId, String scenarioName, TrackingInfo trackingInfo) {
		super(trackingInfo);
		this.addContextType(runTestContextType);
	    this.view = view;	
		this.runType = runType;
	    this.sourceCodeReference = sourceCodeRef;
	    this.command = command;
        this.parentView = parentView;
        this.runId = runId;
        this.scenarioName = scenarioName;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = super.toJSONObject();
		ExtCLUtils.addObjectToJson(obj, parentViewKey, parentView);
		ExtCLUtils.addObjectToJson(obj, runTypeKey, runType);
		ExtCLUtils.addObjectToJson(obj, sourceCodeReferenceKey, sourceCodeReference);		
		ExtCLUtils.addObjectToJson(obj, commandKey, command);
		ExtCLUtils.addObjectToJson(obj, viewKey, view);
		ExtCLUtils.addStringToJson(obj, runIdKey, runId);
		ExtCLUtils.addStringToJson(obj, scenarioNameKey, scenarioName);
		return obj;
	}

	public static void initRunTestFields(boolean obfuscated) {
		
		if (obfuscated)
			initRunTestFields(false);
		
		scenarioNameKey = decodeString("");
		sourceCodeReferenceKey = decodeString("");
		viewKey = decodeString("");
		runTypeKey = decodeString("");
		parentViewKey = decodeString("");
		runIdKey = decodeString("");
		runTestContextType = decodeString("");
		commandKey = decodeString("");
		
	}

	public static char decodeKeys[];
	
	// Decodes a string by XOR-ing each char with a lazily generated key table.
	public static String decodeString(String input){
			
		if(decodeKeys == null){
		decodeKeys = new char[32767];
		int c = 3;
		for (int i = 0; i < 32767; i++){
			c = ((c + (c ^ i)) + 49) % 63;
			decodeKeys[i] = (char)c;
		}
		}
		char[] output = new char[input.length()];
		char[] inputCharArray = input.toCharArray();
		for (int i = 0; i < input.length(); i++){
        	output[i] += (char)(inputCharArray[i] ^ decodeKeys[i]);
        }
		return new String((char[])output);

	}	
	
	
	static {
		initRunTestFields(false);
		
	}
}
