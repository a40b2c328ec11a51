package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;

/**
 * Base class for Action class hierarchy of events.
 */
public abstract class Action extends Session {

	static String contextType;
	

	public Action() {
		addContextType(contextType);
	}	
	
	public static void initActionFields(boolean obfuscated){
		if (obfuscated)
			initActionFields(false);
		
		contextType = ValidateInput.decodeString("");
	}
	
	static {
		initActionFields(false);
		
	}
}
