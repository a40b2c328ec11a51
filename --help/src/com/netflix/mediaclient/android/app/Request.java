package com.netflix.mediaclient.android.app;

import app.status.ErrorInfo;
import com.netflix.mediaclient.StatusCode;

public final class Request extends ErrorInfo {
   private String networkError;
   private boolean retryable;

   /**
    * A null status code is rejected here, so every instance carries one and toString never prints
    * a missing code.
    */
   public Request(StatusCode statusCode) {
      if (statusCode == null) {
         throw new IllegalArgumentException("Status code can not be null!");
      } else {
         this.statusCode = statusCode;
      }
   }

   public final String getMessage() {
      return this.networkError;
   }

   public final boolean isRetryable() {
      return this.retryable;
   }

   public final String toString() {
      return "NetflixStatus, " + this.statusCode;
   }

   public final void values(String networkError) {
      this.networkError = networkError;
   }

   public final void values(boolean retryable) {
      this.retryable = retryable;
   }
}
