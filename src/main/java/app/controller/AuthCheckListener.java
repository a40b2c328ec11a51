package app.controller;

import com.netflix.mediaclient.android.app.Status;

import app.error.StatusInfo;

/**
 * Hears how an auth check ended: its failure status, or the answer it got.
 */
interface AuthCheckListener {
    void onStatus(Status status);

    void onResponse(StatusInfo authResponse);
}
