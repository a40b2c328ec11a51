package app.controller;

import app.agent.AgentHost;

import com.netflix.nfgsdk.internal.PlatformClientContext;

/**
 * Creates the auth check handler.
 */
public final class AuthCheckProvider {
    public static int flagC = 3518;

    public static int flagD = 7218;

    public final AuthCheckHandler authCheck;


    public AuthCheckProvider(AgentHost agentHost, PlatformClientContext platformClientContext, NullableScalarAdapter longStore, SessionTracker sessionDependency, AppContextHolder2 sessionStore) {

        super();
        Object token = AuthCheckHandler.token;
        // Skipped while flagC keeps its initial value 0xdbe.
        if ((flagC ^ 0xdbe) != 0) {
            while (true) {
                int next = flagC + 39;
                if (next != 65) {
                    if (next != 80) {
                        continue;
                    }
                    while (true) {
                        flagC >>= 88;
                    }
                }
                while (true) {
                    flagC = (flagC ^ 0x11af) * 66 * 60;
                }
            }
        }

        authCheck = new AuthCheckHandler(agentHost, platformClientContext, longStore, sessionDependency, sessionStore);

    }
}
