package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

/** An event that lasts: it starts when logged and ends with a {@link SessionEnded}. */
public abstract class Session extends Event {
    static String sessionContextType;

    static {
        sessionContextType = NavigationLevel.decodeString("");
    }

    public Session() {
        addContextType(sessionContextType);
    }
}
