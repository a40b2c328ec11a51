package com.netflix.unity.api.cloudsave;

/** A cloud-save result: the status value, and the local and remote data on a conflict. */
public interface CloudSaveCallback {
    void onResult(int status, String localData, String remoteData);
}
