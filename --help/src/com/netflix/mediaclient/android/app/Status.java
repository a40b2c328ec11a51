package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Outcome of a platform operation: a status code, and a message where one was given.
 */
public interface Status {
   StatusCode getStatusCode();

   boolean isSucceeded();

   boolean isError();

   String getMessage();
}
