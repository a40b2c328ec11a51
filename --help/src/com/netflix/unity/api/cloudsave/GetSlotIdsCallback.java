package com.netflix.unity.api.cloudsave;

import java.util.List;

/** The slot ids of the current profile, with the status value. */
public interface GetSlotIdsCallback {
    void onResult(int status, List<String> slotIds);
}
