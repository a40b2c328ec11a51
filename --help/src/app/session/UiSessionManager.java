package app.session;

import app.controller.ProfileRef;
import app.status.ActivityStateListener;
import app.ui.UiListener;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.HandlerHolder;
import com.netflix.nfgsdk.internal.GameAppContext;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class UiSessionManager {
    public final UiVisibilityManager.UiVisibilityListener visibilityListener;
    public final ActivityStateListener lifecycleListener;
    public final Set listeners = ConcurrentHashMap.newKeySet();
    public Long sessionId = null;
    public ProfileRef agent;
    static String showLogMessage;
    static String hideMessage;
    static String showMessage;
    static String logTag;


    static {
        initStrings(false);
    }


    public final void setUiVisible(boolean b) {
        Log.logInfoFormat(logTag, showLogMessage, Boolean.valueOf(b));
        if (b) {
            HandlerHolder.check();

            Log.logDebug(logTag, showMessage);

            Logger logger = Logger.INSTANCE;
            sessionId = logger.startSession(new NavigationLevel(AppView.ngdpUi, null));

            for (var item : listeners) {
                UiListener host = (UiListener) item;
                host.onNetflixUiShown();
            }
        } else {
            hideUi();
        }
    }

    public UiSessionManager(GameAppContext context, NetflixPlatform netflixPlatform) {
        this.visibilityListener = this::setUiVisible;
        this.lifecycleListener = new ForegroundListener(this);
        context.setCallback(this);
        NetflixPlatformProvider provider = NetflixPlatformProvider.INSTANCE;
        Class<ProfileRef> cls = ProfileRef.class;
        ItemData data = new ItemData(this, netflixPlatform);
        provider.registerAgentReadyListener(cls, data);
    }

    public static void initStrings(boolean r) {
        if (r) {
            initStrings(false);
        }

        showMessage = LabeledText.decodeText("");
        hideMessage = LabeledText.decodeText("");
        showLogMessage = LabeledText.decodeText("");
        logTag = LabeledText.decodeText("");
    }

    public final void hideUi() {
        HandlerHolder.check();

        Log.logDebug(logTag, hideMessage);

        if (sessionId != null) {
            Logger logger = Logger.INSTANCE;
            logger.endSession(sessionId);
            sessionId = null;
        }

        for (var host : listeners) {
            ((UiListener) host).onNetflixUiHidden();
        }
    }

}
