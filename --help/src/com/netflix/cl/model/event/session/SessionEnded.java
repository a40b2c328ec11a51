package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

import org.json.JSONObject;

/** The end of a session, naming the session it ends. */
public class SessionEnded extends Event {
    static String sessionEndedContextType;
    static String sessionIdKey;

    static {
        sessionEndedContextType = NavigationLevel.decodeString("");
        sessionIdKey = NavigationLevel.decodeString("");
    }

    private final long sessionId;

    public SessionEnded(Session session) {
        addContextType(sessionEndedContextType);
        this.sessionId = session.getId();
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        addJsonSerializerToJson(json, sessionIdKey, sessionId);
        return json;
    }
}
