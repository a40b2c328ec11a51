package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;

/**
 * The platform's sign-in agent: the signed-in user, its profiles and the profile playing now.
 * Java, so that callers may read its getters both as properties and as methods.
 */
public interface UserAgent extends Agent {

    /** Where the signed-in user stands: signed out, signed in without a ready profile, or ready to play. */
    enum UserState { SIGNED_OUT, SIGNED_IN, ACCOUNT_COMPLETE }

    /** Why the user was signed out. */
    enum LogoutReason { USER_REQUEST, MSL, SharedLogout, NgpAccessDeniedLogoutSuggested, PENDING_LOGOUT, SKIP_LOGOUT_STORE }

    /** Answers a request for the login configuration. */
    interface NgpLoginConfigCallback {
        void onLoginConfigSuccess(NgpLoginConfigurationQuery.Data response);

        void onLoginConfigFail(Status res);
    }

    String getCurrentProfileGuid();

    /** The language of the app now: the one the signed-in profile prefers, as a language tag, or null. */
    String getCurrentAppLanguage();

    /** Logs out because the message-security layer lost the user's credentials. */
    void requestMslLogout();

    /** The player id of the profile playing now (its gamer profile id), or null. */
    String getCurrentPlayerId();

    boolean isUserLoggedIn();

    boolean isCurrentProfileActivated();

    UserProfile getCurrentProfile();

    UserProfile[] getAllProfiles();

    UserState getUserState();

    void addListener(UserStatusListener listener);

    void removeListener(UserStatusListener listener);

    void selectProfile(String profileGuid, String profileName, UserAgentCallback callback);

    void logoutUser(UserAgentCallback callback);

    void loginUser(LoginParams params, UserAgentCallback callback);

    void refreshProfiles(RefreshAccountWorkflow.RefreshAccountCallback callback);

    void getNgpLoginConfiguration(NgpLoginConfigCallback callback);

    void requestNgpAccessLogout(LogoutReason reason, UserAgentCallback callback);

    void requestSharedLogout();

    void onGamerAccessTokenRenewed(String gamerAccessToken);

    /** True while the current profile still needs the profile gate or the menu (it is not complete) before play. */
    boolean shouldShowProfileGateOrMenu();

    /** Keeps the language the player chose for games on the current profile. */
    void setPreferredLanguage(String language);

    @Override
    PlatformClientContext getClientContext();

    GraphQLRepository getGraphQLRepository();
}
