package app.controller;

import app.error.StatusInfo;

import com.netflix.mediaclient.android.app.Status;

/**
 * Answers the gaming-access check: the check's response, or the status it failed with.
 * The game surface's sign-in check ({@code com.netflix.nfgsdk.internal.Request}) names it
 * {@code com.netflix.nfgsdk.internal.h.NetworkError}.
 */
public interface AuthCheckListener {
    void onStatus(Status status);

    void onResponse(StatusInfo authResponse);
}
