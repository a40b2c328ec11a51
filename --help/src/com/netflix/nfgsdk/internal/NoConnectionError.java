package com.netflix.nfgsdk.internal;

import android.app.Activity;

import com.netflix.android.api.cloudsave.CloudSave;
import com.netflix.games.performance.crashreporting.CrashReporterConfig;
import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.leaderboard.Leaderboards;
import com.netflix.android.api.msg.NetflixMessaging;
import com.netflix.android.api.netflixsdk.Locale;
import com.netflix.android.api.netflixsdk.NetflixSdk;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.android.api.player.NetflixPlayerIdentity;
import com.netflix.android.api.stats.Stats;
import com.netflix.cl.Logger;
import com.netflix.cl.model.context.game.GameTextLocale;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.user.UserStatusListener;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.util.HandlerHolder;
import com.netflix.nfgsdk.internal.d.MessagingHandler;

import app.agent.AgentCallback;
import app.crashreport.CrashReporterDelegate;
import app.session.GameInitializer;
import app.telemetry.CrashReporter;
import app.telemetry.TelemetryEventSender;

/**
 * SDK entry point. The constructor sets up crash reporting and creates the platform. checkUserAuth
 * starts the platform and builds user state once a user agent arrives.
 */
public final class NoConnectionError implements NetflixSdk {
    final GameAppContext appContext;
    private final NetworkError eventManager;
    private final NetflixPlatform platform;
    private boolean firstInit = true;
    private UserAgent userAgent;
    private com.netflix.nfgsdk.internal.h.values session;
    private AgentCallback platformListener;
    private NetflixSdkState sdkState;
    private MessagingHandler messaging;

    private com.netflix.nfgsdk.internal.leaderboard.NetworkError leaderboards;
    private com.netflix.nfgsdk.internal.zenvadex.AuthFailureError zenvaDex;
    private com.netflix.nfgsdk.internal.stats.StatsManager stats;
    private com.netflix.nfgsdk.internal.playeridentity.AuthFailureError playerIdentity;

    public NoConnectionError(GameAppContext appContext) {
        this.appContext = appContext;
        platform = NetflixPlatformProvider.INSTANCE.createNetflixPlatform(appContext);
        // The helper setups (crash reporter, logging switch, error reporter) take the context from
        // appContext and read the platform's activity tracker.
        new GameInitializer(appContext, platform);
        eventManager = new NetworkError(platform);
        NetflixActivityStateManager.setUserAuthChecker(this::checkUserAuth);

        // Starts with no profiles, so buildState always has a previous state to read.
        sdkState = new NetflixSdkState(null, null);
    }

    /**
     * Rebuilds state from the user agent and notifies every handler. It throws
     * IllegalArgumentException if no user agent has been delivered by checkUserAuth's callback
     * yet.
     */
    final void updateState() {
        if (userAgent == null) {
            throw new IllegalArgumentException("You should never call this before userAgent init");
        }
        sdkState = SdkStateHelper.buildState(userAgent, sdkState);
        eventManager.onUserStateChange(sdkState);
    }

    /**
     * Called when the login flow reports back. It rebuilds and broadcasts state.
     */
    private void refreshState(String oauth) {
        HandlerHolder.check();
        updateState();
    }

    public final NetflixPlatform AuthFailureError() {
        return platform;
    }

    public final void AuthFailureError(NetflixSdkEventHandler handler) {
        eventManager.JSONException(handler);
    }

    /**
     * Each of these accessors creates a new instance and overwrites its field, so every call
     * returns a distinct object.
     */
    public final Leaderboards values() {
        leaderboards = new com.netflix.nfgsdk.internal.leaderboard.NetworkError(
                com.netflix.nfgsdk.internal.leaderboard.a.AuthFailureError.JSONException, this);
        return leaderboards;
    }

    public final NetflixMessaging JSONException() {
        messaging = new MessagingHandler(this);
        return messaging;
    }

    public final CloudSave NetworkError() {
        zenvaDex = new com.netflix.nfgsdk.internal.zenvadex.AuthFailureError(
                com.netflix.nfgsdk.internal.zenvadex.d.ZenvaDexLogs.DefaultLogger, this);
        return zenvaDex;
    }

    public final Stats NoConnectionError() {
        stats = new com.netflix.nfgsdk.internal.stats.StatsManager(
                com.netflix.nfgsdk.internal.stats.b.StatsLogger.Companion,
                this);
        return stats;
    }

    public final NetflixPlayerIdentity ServerError() {
        playerIdentity = new com.netflix.nfgsdk.internal.playeridentity.AuthFailureError(this);
        return playerIdentity;
    }

    public final GameAppContext valueOf() {
        return appContext;
    }

    @Override
    public final void checkUserAuth(final Activity activity) {
        NetflixActivityStateManager.INSTANCE.onCheckUserAuth(activity);

        platform.getAgentHost().getStoreAlias().onActivityStarted(activity);
        // Each call replaces the platform listener. The user status listener below is added only
        // once.
        platformListener = new AgentCallback() {
            @Override
            public void onUserAgent(UserAgent userAgent) {
                NoConnectionError.this.userAgent = userAgent;
                session = (com.netflix.nfgsdk.internal.h.values) platform.getAgentHost().findAgent(com.netflix.nfgsdk.internal.h.values.class);

                // firstInit keeps repeated checkUserAuth calls from adding more user status
                // listeners.
                if (firstInit) {
                    firstInit = false;

                    // The first state is built here without notifying handlers. Later changes go
                    // through updateState, which does notify them.
                    sdkState = SdkStateHelper.buildState(userAgent, sdkState);
                    userAgent.addListener(new UserStatusListener() {
                        @Override
                        public void onLogin() {
                        }

                        @Override
                        public void onLogout(UserAgent.LogoutReason reason) {
                            // A failure to hide the menu is logged and swallowed, so the state
                            // update below still runs.
                            try {
                                appContext.getUi().hideNetflixMenuButton(activity);
                            } catch (Throwable throwable) {
                                com.netflix.mediaclient.Log.logErrorFormatWithThrowable("nf_nfgSdk", throwable, "Failed hideNetflixMenu!");
                            }
                            // Logout with reason MSL leaves the state unchanged; every other
                            // reason rebuilds it.
                            if (reason != UserAgent.LogoutReason.MSL) {
                                updateState();
                            }
                        }

                        @Override
                        public void onProfileChange(boolean running) {
                            if (running) {
                                updateState();
                            }
                        }
                    });
                }


                // One of two login-flow implementations is chosen by a check on the context. Both
                // refresh state through the same callback.
                if (!com.netflix.mediaclient.service.ServerError.values(activity)) {
                    (com.netflix.mediaclient.util.NetworkUtil.isNetworkAvailable(appContext.getContext())
                        ? new Request(
                            appContext.getContext(), appContext, platform, userAgent, session)
                        : new Request$ResourceLocationType(
                            appContext.getContext(), appContext, platform, userAgent, session)).
                        checkUserAuth(oauth -> refreshState(oauth));
                }

                // Runs on every user-agent delivery, after the login flow has been started.
                SdkStateHelper.logDeepLink(activity.getIntent());
            }

            @Override
            public void onStatus(Status status) {
                app.controller.AuthCheckHandler.launchInBackground((java.util.function.Function<kotlin.coroutines.Continuation, Object>) cont ->
                        appContext.getUi().completeOnSdkInitFailedFlow(status, cont));
            }
        };
        // The listener is attached before the following call, so it is in place for any callback
        // that call triggers.
        platform.addListener(platformListener);
        platform.start();
    }

    @Override
    public final CrashReporterConfig getCrashReporterConfig() {
        return ((CrashReporterDelegate) CrashReporterDelegate.getInstance()).getConfig();
    }

    @Override
    public final String getSdkVersion() {
        return "0.8.3+2106.634835bd";
    }

    @Override
    public final void hideNetflixAccessButton(Activity activity) {
        hideNetflixMenu(activity);
    }

    @Override
    public final void hideNetflixMenu(Activity activity) {
        // Reports the activity to the state manager, as the show path does.
        NetflixActivityStateManager.INSTANCE.onCheckUserAuth(activity);
        appContext.getUi().hideNetflixMenuButton(activity);
    }

    @Override
    public final void leaveBreadcrumb(String message) {
        CrashReporterDelegate.getInstance().leaveBreadcrumb(message);
    }

    @Override
    public final void logHandledException(Throwable throwable) {
        CrashReporterDelegate.getInstance().logHandledException(throwable);
        CrashReporter.reportException(throwable);
    }

    @Override
    public final void sendCLEvent(String name, String eventId) {
        new TelemetryEventSender().sendCLEvent(name, eventId);
    }

    @Override
    public final void setLocale(Locale locale) {
        // A null locale records an empty text locale.
        if (locale == null) {
            Logger.INSTANCE.addContext(new GameTextLocale(""));
        } else {
            // Joins the present parts with "_". Language "zh-Hant" with country "TW" gives
            // "zh-Hant_TW", country "US" alone gives "US", and all null gives "".
            StringBuilder languageFormat = new StringBuilder();
            boolean hasLanguage = false;
            boolean requireUnderscore = false;
            if (locale.language != null) {
                languageFormat.append(locale.language);
                hasLanguage = true;
                requireUnderscore = true;
            }
            if (locale.country != null) {
                if (requireUnderscore) {
                    languageFormat.append("_");
                }
                languageFormat.append(locale.country);
                hasLanguage = true;
                requireUnderscore = true;
            }
            if (locale.variant != null) {
                if (requireUnderscore) {
                    languageFormat.append("_");
                }
                languageFormat.append(locale.variant);
                requireUnderscore = true;
                hasLanguage = true;
            }
            if (hasLanguage) {
                Logger.INSTANCE.addContext(new GameTextLocale(languageFormat.toString()));
            } else {
                Logger.INSTANCE.addContext(new GameTextLocale(""));
            }
        }
    }

    @Override
    public final void showNetflixAccessButton(Activity activity) {
        // The access button always uses theme 2.
        showNetflixMenu(activity, 2);
    }

    @Override
    public final void showNetflixMenu(Activity activity, int theme) {
        NetflixActivityStateManager.INSTANCE.onCheckUserAuth(activity);
        // userAgent stays null until checkUserAuth's callback has delivered one.
        appContext.getUi().showNetflixMenuButton(userAgent, activity, theme);
    }
}
