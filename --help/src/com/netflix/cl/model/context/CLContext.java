package com.netflix.cl.model.context;

import com.netflix.cl.Platform;
import com.netflix.cl.model.ContextType;
import com.netflix.cl.util.CLUtils;

/**
 * The base class for all contexts.
 *
 */
public abstract class CLContext extends ContextType {
		
	static String errorMessagePrefix;
	static String debugMessagePrefix;

	public static void initBaseStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initBaseStrings(false);
		}
		
		debugMessagePrefix = Device.decodeString(""); //$NON-NLS-1$
		errorMessagePrefix = Device.decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initBaseStrings(false);
	}
		
	public void prepareForSending() {
		//report a context whose id is already set
		if (id != 0) {
			Platform.getErrorReporter().logHandledException(errorMessagePrefix.concat(getClass().getSimpleName()));
			if (Platform.getLocalLogger().isDebug()) {
				throw new IllegalStateException(debugMessagePrefix.concat(getClass().getSimpleName()));
			}
		}
		id = CLUtils.createContextId();		
	}			
}
