/*
 * Handles the result of an authentication check. It first stores the returned token, and an
 * optional expiry value, in preferences, and tells the user agent that the access token was
 * renewed. It then sorts the result into an identity error, a mapped error status or a success.
 * Each failure logs an AuthCheckFailed event and an ErrorOccurred event under one session id, and
 * then starts a UI flow or a logout through launchInBackground; a success logs a single event. The
 * preference keys and error keys are static fields that the class initializer fills through
 * decode, which the other listeners in this package also call.
 */
package app.controller;

import android.content.Context;

import app.agent.AgentHost;
import app.agent.AgentRegistry;
import app.auth.StatusMapper;
import app.error.StatusInfo;
import app.status.DetailedStatusError;

import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.AuthCheckFailed;
import com.netflix.cl.model.event.discrete.game.AuthCheckSucceeded;
import com.netflix.cl.model.event.discrete.game.ErrorOccurred;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.ui.api.ProfileGateReason;
import com.netflix.mediaclient.util.PreferenceStore2;
import com.netflix.nfgsdk.internal.GameAppContext;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.function.Function;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Handler for authentication check responses.
 *
 * Stores auth results in preferences, notifies the user agent,
 * starts the follow-up flows and logs events.
 */
public final class AuthCheckHandler {
    /**
     * Filled lazily by decode on its first call and reused after that; it has 0x7fff entries, so
     * decode accepts inputs of at most 32767 characters.
     */
    public static char[] keyTable;
    public final PlatformClientContext platformContext;
    public final Context context;
    public final UserAgent userAgent;
    public final ConfigHelper longStore;
    /**
     * Read from preferences once in the constructor, so an existing instance does not see later
     * changes to that preference.
     */
    public boolean enabled;
    public final SessionTracker userIdProvider;
    public final CrashReporterDependency sessionStore;
    /**
     * These keys stay null until the static initializer runs initKeys; both the preference writes
     * and the error-code matching in handleAuthResult depend on them.
     */
    static String enabledKey;
    static String token;
    static String expiryKey;
    static String identityErrorKeyA;
    static String identityErrorKeyB;
    static String identityErrorKeyC;

    /**
     * Decodes an obfuscated string constant.
     */
    public static String decode(String s) {
        // Builds the table on first use, then XORs each input character with the table entry at
        // the same index, so a character's result depends on its position; input longer than
        // 0x7fff characters throws ArrayIndexOutOfBoundsException.
        int i;
        if ((AuthCheckHandler.keyTable == null)) {
            AuthCheckHandler.keyTable = new char[0x7fff];
            int seed = 3;
            i = 0;
            while (i < 0x7fff) {
                seed = seed + (seed ^ i) + 9;
                // Before each step the seed is non-negative and below 63, and i is below 0x7fff,
                // so the sum cannot overflow and every entry lies in 0 to 62.
                seed = seed % 63;
                AuthCheckHandler.keyTable[i] = (char) seed;
                i++;
            }
        }
        char[] charArray = new char[s.length()];
        char[] charArray2 = s.toCharArray();
        i = 0;
        while (i < s.length()) {
            // The new array starts as zeros, so += here acts as a plain assignment.
            charArray[i] += (charArray2[i] ^ AuthCheckHandler.keyTable[i]);
            i++;
        }
        return new String(charArray);
    }

    static {
        // Runs when the class is first initialized, so the key fields are set before any instance
        // or any other class reads them.
        AuthCheckHandler.initKeys(false);
    }

    public AuthCheckHandler(AgentHost agentHost, PlatformClientContext platformClientContext, NullableScalarAdapter configHelper, SessionTracker sessionTracker, AppContextHolder2 contextHolder) {
        super();
        this.platformContext = platformClientContext;
        this.context = platformClientContext.getContext();
        // Throws ClassCastException if the host is not an AgentRegistry.
        this.userAgent = ((UserAgent) ((AgentRegistry) agentHost).findAgent(UserAgent.class));
        this.longStore = configHelper;
        this.enabled = PreferenceStore2.getBoolean(this.context, AuthCheckHandler.enabledKey);
        this.userIdProvider = sessionTracker;
        this.sessionStore = contextHolder;
    }

    /**
     * The token is written and the user agent notified before any error check, so both also happen
     * for failed results; source is tested before listener, so a result that carries both is
     * handled only as an identity error.
     */
    public void handleAuthResult(StatusInfo authResponse) {
        String subtitle = authResponse.subtitle;
        Context context = ((AppContextHolder2) this.sessionStore).context;
        PreferenceStore2.putString(context, AuthCheckHandler.token, subtitle);
        if (authResponse.score != null) {
            // The expiry uses longStore's context while the token uses sessionStore's; the double
            // is cut toward zero, so a score of 1234.9 is stored as 1234.
            PreferenceStore2.putLong(((NullableScalarAdapter) this.longStore).context, AuthCheckHandler.expiryKey, (long) authResponse.score.doubleValue());
        }
        this.userAgent.onGamerAccessTokenRenewed(authResponse.title);
        if (authResponse.source != null) {
            String errorCode = authResponse.source.getReason();
            String logMsg = authResponse.source.getLocalizedMessage();
            DetailedStatusError statusError = null;
            if (errorCode != null) {
                // The hash test narrows the code to one candidate key and equals confirms it; a
                // code that only shares a hash with a key, or a null code, leaves statusError
                // null.
                int hashCode = errorCode.hashCode();
                if (hashCode != 913627777) {
                    if (hashCode != 1588512856) {
                        if (hashCode == 1848062377) {
                            if (errorCode.equals(AuthCheckHandler.identityErrorKeyA)) {
                                statusError = new DetailedStatusError(StatusCode.A0);
                            }
                        }
                    } else if (errorCode.equals(AuthCheckHandler.identityErrorKeyB)) {
                        statusError = new DetailedStatusError(StatusCode.B0);
                    }
                } else if (errorCode.equals(AuthCheckHandler.identityErrorKeyC)) {
                    statusError = new DetailedStatusError(StatusCode.C0);
                }
            }
            // Any unmatched or null error code falls back to this default, so statusError is
            // non-null from here on.
            if (statusError == null) {
                statusError = new DetailedStatusError(StatusCode.D0);
            }
            // A present message replaces the status message and marks the error retryable; without
            // one, both keep the values the constructor set.
            if (logMsg != null) {
                statusError.message = logMsg;
                statusError.retryable = true;
            }

            // Kept in a local so the lambda captures a reference that does not change.
            Status status = statusError;
            launchInBackground((Function<Continuation, Object>) cont -> ((GameAppContext) platformContext)
                .getUi()
                .completeOnGameLimitExceededFlow(status, cont));

            // Fetched once so that the failure event and the error event carry the same id.
            String sessionId = this.userIdProvider.getOrCreateId();
            ErrorDetails errorDetails = new ErrorDetails(
                statusError.message,
                statusError.statusCode.toString(),
                Boolean.TRUE,
                null,
                null
            );
            Logger.INSTANCE.logEvent(new AuthCheckFailed(sessionId));
            Logger.INSTANCE.logEvent(new ErrorOccurred(null, ErrorType.identity, errorDetails, sessionId));
        } else if (authResponse.listener != null) {
            DetailedStatusError mappedStatus = StatusMapper.statusFromCategory(authResponse.listener.getAction(), authResponse.listener.getLocalizedMessage());
            String sessionId2 = this.userIdProvider.getOrCreateId();
            ErrorDetails errorDetails2 = new ErrorDetails(
                mappedStatus.message,
                mappedStatus.statusCode.toString(),
                Boolean.TRUE,
                null,
                null
            );
            Logger.INSTANCE.logEvent(new AuthCheckFailed(sessionId2));
            Logger.INSTANCE.logEvent(new ErrorOccurred(null, ErrorType.identity, errorDetails2, sessionId2));

            // Branches on the enum ordinal, so adding or reordering StatusCode constants changes
            // which case runs; both events above are logged before any of these actions starts.
            switch (mappedStatus.statusCode.ordinal()) {
                case 95:
                case 96:
                    userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested, null);
                    break;
                case 100:
                    launchInBackground((Function<Continuation, Object>) cont -> ((GameAppContext) platformContext)
                        .getUi()
                        .completeShowProfileGateFlow(ProfileGateReason.checkAccessProfileReselectionRequired, cont));
                    break;
                default:
                    Status errorStatus = mappedStatus;
                    launchInBackground((Function<Continuation, Object>) cont -> ((GameAppContext) platformContext)
                        .getUi()
                        .completeErrorActivityForStatusFlow(errorStatus, cont));
                    break;
            }
        } else {
            Logger.INSTANCE.logEvent(new AuthCheckSucceeded(this.userIdProvider.getOrCreateId()));
        }
    }

    /**
     * Starts a coroutine on GlobalScope with the IO dispatcher and returns at once, so the caller
     * never waits for the flow and the job is tied to no lifecycle; the function gets the
     * coroutine's continuation and its return value becomes the block's result.
     */
    public static void launchInBackground(Function function) {
        BuildersKt.launch(
            GlobalScope.INSTANCE,
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            (coroutineScope, continuation) -> function.apply(continuation)
        );
    }

    /**
     * Passing true runs the assignments twice, with the same outcome as passing false.
     */
    public static void initKeys(boolean recursive) {
        if (recursive) {
            initKeys(false);
        }
        AuthCheckHandler.enabledKey = AuthCheckHandler.decode("");
        AuthCheckHandler.identityErrorKeyA = AuthCheckHandler.decode("");
        AuthCheckHandler.expiryKey = AuthCheckHandler.decode("");
        AuthCheckHandler.token = AuthCheckHandler.decode("");
        AuthCheckHandler.identityErrorKeyB = AuthCheckHandler.decode("");
        AuthCheckHandler.identityErrorKeyC = AuthCheckHandler.decode("");
    }
}
