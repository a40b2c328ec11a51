package app.session;

import app.controller.ProfileRef;

import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.AgentReadyListener;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.ui.UiVisibilityManager;

/**
 * Binds the UI session manager to the game session agent once the platform has it ready: the
 * manager keeps the agent and starts following the app's foreground/background and the SDK's UI
 * visibility; when the agent fails, the manager drops it.
 */
final class ItemData implements AgentReadyListener {
    final UiSessionManager manager;
    final NetflixPlatform platform;

    ItemData(UiSessionManager manager, NetflixPlatform platform) {
        this.manager = manager;
        this.platform = platform;
    }

    @Override
    public void onReady(Agent agent) {
        manager.agent = (ProfileRef) agent;
        platform.getAgentHost().getStoreAlias().addStateListener(manager.lifecycleListener);
        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(manager.visibilityListener);
    }

    @Override
    public void onFailed() {
        manager.agent = null;
    }
}
