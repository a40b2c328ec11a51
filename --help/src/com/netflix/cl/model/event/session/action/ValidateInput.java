package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.InputKind;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ValidateInput extends ActionTracked {

	static String validateInputContextType;
	static String inputKindKey;
	static String parentViewKey;
	static String commandKey;
	static String viewKey;

	private AppView parentView;
	private CommandValue command;
	private AppView view;
    private InputKind inputKind;	

	public ValidateInput(AppView view, InputKind kind, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
		super(trackingInfo);
		this.addContextType(validateInputContextType);
	    this.view = view;	
		this.inputKind = kind;
	    this.parentView = parentView;
	    this.command = command;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = super.toJSONObject();
		ExtCLUtils.addObjectToJson(obj, viewKey, view);
		ExtCLUtils.addObjectToJson(obj, inputKindKey, inputKind);
		ExtCLUtils.addObjectToJson(obj, parentViewKey, parentView);
		ExtCLUtils.addObjectToJson(obj, commandKey, command);
		return obj;
	}

	public static void initValidateInputFields(boolean obfuscated) {
		
		if (obfuscated)
			initValidateInputFields(false);
		
		validateInputContextType = decodeString("");
		inputKindKey = decodeString("");
		parentViewKey = decodeString("");
		commandKey = decodeString("");
		viewKey = decodeString("");
	}
	
	public static char decodeKeys[];
	
	// Decodes a string by XOR-ing each char with a lazily generated key table.
	public static String decodeString(String input){
			
		if(decodeKeys == null){
		decodeKeys = new char[32767];
		int c = 3;
		for (int i = 0; i < 32767; i++){
			c = ((c + (c ^ i)) + 101) % 63;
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
		initValidateInputFields(false);
		
	}
}
