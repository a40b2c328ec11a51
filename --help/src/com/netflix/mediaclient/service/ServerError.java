package com.netflix.mediaclient.service;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public final class ServerError {
    /**
     * Static and shared. It is null until NetworkError(PlatformClientContext) sets it.
     */
    private static PlatformClientContext clientContext;
    Status JSONException;

    public ServerError() {
    }

    /**
     * A status is required. When an agent is given, its values() is called.
     */
    ServerError(Status status, Agent agent) {
        if(status == null) {
            throw new IllegalArgumentException("InitializationAgentResult:: status can not be null!");
        } else {
            this.JSONException = status;
            if(agent != null) {
                agent.getAgentName();
            }

        }
    }

    public static PlatformClientContext AuthFailureError() {
        return clientContext;
    }

    static void NetworkError(PlatformClientContext context) {
        clientContext = context;
    }

    /**
     * Returns true when no live Activity can be reached: a null context, a wrapper chain without
     * an Activity, or an activity that is finishing or destroyed.
     */
    public static boolean values(Context context) {
      Object found = context;
      if (context == null) {
        return true;
      }
      if (!(context instanceof Activity)) {
        // unwrap ContextWrappers until an Activity is found
        while (true) {
          if (Activity.class.isInstance(context)) {
            found = Activity.class.cast(context);
            break;
          }
          if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // Stops when a wrapper returns itself as its base, which would otherwise loop forever.
            if (baseContext != context) {
              context = baseContext;
              continue;
            }
          }
          found = null;
          break;
        }
      }
      Activity activity = (Activity) found;
      if (activity == null) {
        return true;
      }
      return activity.isFinishing() || activity.isDestroyed();
    }
}
