package app.controller;

import app.ui.UiListener;

import com.netflix.mediaclient.Log;

/**
 * UI visibility tracking listener.
 *
 * Monitors Netflix UI state and manages profile activation,
 * coordinating with the game session tracker.
 */
class UiVisibilityListener implements UiListener {
    static String msgHidden;
    static String msgHiddenInactive;
    static String msgNotActivated;
    static String msgLoggedOut;
    static String activateAction;
    static String logoutAction;
    static String logTag;

    static {
        UiVisibilityListener.initTags(false);
    }

    final GameSessionReporter host;

    public UiVisibilityListener(GameSessionReporter host) {
        super();
        this.host = host;
    }

    @Override
    public void onNetflixUiShown() {
        this.host.profileActivated = this.host.userAgent.isCurrentProfileActivated();
        if (this.host.gameplayActive.get() && this.host.profileActivated) {
            this.host.profileFlag.set(false);
            this.host.stopGameplay(UiVisibilityListener.activateAction);
        } else {
            Log.logDebugFormat(
                    UiVisibilityListener.logTag,
                    UiVisibilityListener.msgNotActivated,
                    this.host.started);
        }
        this.host.started = true;
    }

    @Override
    public void onNetflixUiHidden() {
        this.host.profileActivated = this.host.userAgent.isCurrentProfileActivated();
        Log.logDebugFormat(
                UiVisibilityListener.logTag,
                UiVisibilityListener.msgHidden,
                this.host.started,
                this.host.profileFlag.get(),
                this.host.profileActivated,
                this.host.gameplayActive.get());
        if (this.host.started) {
            if (!this.host.profileFlag.getAndSet(true)
                    && this.host.profileActivated
                    && !this.host.gameplayActive.get()) {
                this.host.startGameplay(UiVisibilityListener.logoutAction);
            } else {
                Log.logDebugFormat(
                        UiVisibilityListener.logTag,
                        UiVisibilityListener.msgLoggedOut,
                        this.host.userAgent.isUserLoggedIn(),
                        this.host.userAgent.isCurrentProfileActivated());
            }
        } else {
            Log.logDebug(UiVisibilityListener.logTag, UiVisibilityListener.msgHiddenInactive);
        }
        this.host.started = false;
    }

    public static void initTags(boolean recursive) {
        if (recursive) {
            initTags(false);
        }
        UiVisibilityListener.msgHidden = AuthCheckHandler.decode("");
        UiVisibilityListener.activateAction = AuthCheckHandler.decode("");
        UiVisibilityListener.msgHiddenInactive = AuthCheckHandler.decode("");
        UiVisibilityListener.msgNotActivated = AuthCheckHandler.decode("");
        UiVisibilityListener.logoutAction = AuthCheckHandler.decode("");
        UiVisibilityListener.msgLoggedOut = AuthCheckHandler.decode("");
        UiVisibilityListener.logTag = AuthCheckHandler.decode("");
    }
}
