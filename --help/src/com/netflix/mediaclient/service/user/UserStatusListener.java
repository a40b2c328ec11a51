package com.netflix.mediaclient.service.user;

/**
 * Told when the user signs in or out and when the profile changes; each listener answers what it needs.
 */
public interface UserStatusListener {
    default void onLogin() {
    }

    default void onLogout(UserAgent.LogoutReason reason) {
    }

    default void onProfileChange(boolean success) {
    }

    default void onCurrentProfileReadyToUse() {
    }
}
