package com.netflix.nfgsdk.internal;

import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.AgentReadyListener;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HandlerHolder;

import app.status.ActivityHostBase;
import app.status.ActivityStateListener;
import app.status.ActivityTracker;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards SDK events to every registered handler. Once the agent is ready, it also connects
 * background and UI-visibility callbacks to the session.
 */
public final class NetworkError implements NetflixSdkEventHandler {

    /**
     * A concurrent set lets handlers be added during dispatch without
     * ConcurrentModificationException. Adding the same handler twice has no effect, and handlers
     * are never removed.
     */
    private final Set<NetflixSdkEventHandler> handlers = ConcurrentHashMap.newKeySet();
    private com.netflix.nfgsdk.internal.h.values session;
    private ActivityTracker eventSource;
    private UiVisibilityManager.UiVisibilityListener uiVisibilityListener = new UiVisibilityManager.UiVisibilityListener() {
        @Override
        public void onNetflixUiVisibilityChange(boolean visible) {
            Log.logDebugFormat("nf_eventMgr", "onNetflixUiVisibilityChange %b", visible);
            if (visible) {
                NetworkError.this.onNetflixUiVisible();
            } else {
                NetworkError.this.onNetflixUiHidden();
            }
        }
    };
    private ActivityStateListener backgroundListener = new ActivityStateListener() {
        @Override
        public void onBackground(ActivityHostBase eventSource) {
            Log.logDebug("nf_eventMgr", "onBackground:: received");
            // The field is read once, so the null check and the call see the same session even if
            // onFailed clears it meanwhile.
            com.netflix.nfgsdk.internal.h.values session = NetworkError.this.session;
            if (session != null) {
                Log.logDebug("nf_eventMgr", "onBackground:: received and passed to session!");
                session.Request$ResourceLocationType();
            } else {
                Log.logError("nf_eventMgr", "onBackground:: received, session missing!");
            }
        }

        @Override
        public void onForeground(ActivityHostBase eventSource) {
            com.netflix.nfgsdk.internal.h.values session = NetworkError.this.session;
            if (session != null) {
                session.ParseError();
            }
        }
    };

    public NetworkError(NetflixPlatform platform) {
        // When the agent fails, session is cleared and the background callbacks only log.
        NetflixPlatformProvider.INSTANCE.registerAgentReadyListener(com.netflix.nfgsdk.internal.h.values.class, new AgentReadyListener() {
            @Override
            public void onFailed() {
                session = null;
            }

            @Override
            public void onReady(Agent agent) {
                bindAgent((com.netflix.nfgsdk.internal.h.values) agent);
            }

            // Session is assigned before any listener is attached, so the first background or
            // visibility callback can reach it. The agent is also registered as a handler and
            // receives every forwarded event.
            public void bindAgent(com.netflix.nfgsdk.internal.h.values agent) {
                session = agent;
                NetworkError.this.JSONException(session);
                eventSource = platform.getAgentHost().getStoreAlias();
                eventSource.addStateListener(backgroundListener);
                UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(uiVisibilityListener);
            }
        });
    }

    public final void JSONException(NetflixSdkEventHandler handler) {
        handlers.add(handler);
    }

    @Override
    public final void onNetflixUiHidden() {
        HandlerHolder.check();
        // Iteration order over the set is unspecified, so handlers must not rely on being called
        // in any order.
        for (NetflixSdkEventHandler handler : handlers) {
            handler.onNetflixUiHidden();
        }
    }

    @Override
    public final void onNetflixUiVisible() {
        HandlerHolder.check();
        for (NetflixSdkEventHandler handler : handlers) {
            handler.onNetflixUiVisible();
        }
    }

    @Override
    public final void onUserStateChange(NetflixSdkState state) {
        HandlerHolder.check();
        for (NetflixSdkEventHandler handler : handlers) {
            handler.onUserStateChange(state);
        }
    }
}
