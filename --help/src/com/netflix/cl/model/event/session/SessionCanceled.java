package com.netflix.cl.model.event.session;

/**
 * ended event for a session that was started but then canceled
 */
public class SessionCanceled extends SessionEnded {

	static String sessionCanceledContextType;

	static {
		initSessionCanceledStrings(false);
	}

	public static void initSessionCanceledStrings(boolean sync) {
		if (sync) {
			initSessionCanceledStrings(false);
		}
		sessionCanceledContextType = NavigationLevel.decodeString("");
	}
	
	public SessionCanceled(Session session) {
		super(session);
		addContextType(sessionCanceledContextType);
	}
}
