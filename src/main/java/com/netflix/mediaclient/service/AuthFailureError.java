/*
 * Base class for service agents that start once, run subclass setup, and then report readiness or
 * failure to a status reporter and to waiting listeners. Calling NetworkError(values) once marks
 * the agent initialized and passes a call to startAgent to a new android.app.JSONException
 * instance. startAgent runs the subclass NoConnectionError() and turns any throwable into the logD
 * status. Subclasses end startup by calling NetworkError(Status), which stores the status, posts
 * the reporter callback and drains queued listeners on the agent's Handler. Dependencies named at
 * construction start as not ready and are marked one at a time through valueOf(String), which
 * reports when all are ready.
 */
package com.netflix.mediaclient.service;

import android.content.Context;
import android.os.Handler;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.game.ErrorOccurred;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.util.logWx;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AuthFailureError implements Agent {
   private String[] dependencies;
   /**
    * Maps each declared dependency name to whether it has been marked ready; duplicate names share
    * one entry.
    */
   private Map<String, Boolean> dependencyStates = new HashMap();
   private List<AgentReadyListener> readyListeners;
   private values statusReporter;
   private Status currentStatus;
   private boolean initialized;
   private long startTimeMillis;
   protected final String AuthFailureError_3;
   public Context NetworkError_3;
   public valueOf JSONException_3;
   public PlatformClientContext valueOf_3;
   /**
    * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
    * that constructs the agent, and every posted callback runs there.
    */
   public final Handler values_3 = new Handler();

   /**
    * A null dependency array means no dependencies, which allDependenciesReady treats as always
    * satisfied.
    */
   public AuthFailureError(PlatformClientContext clientContext, String[] dependencyNames) {
      this.readyListeners = Collections.synchronizedList(new ArrayList());
      if(clientContext == null) {
         throw new IllegalArgumentException("Client context can not be null!");
      } else {
         this.valueOf_3 = clientContext;
         this.NetworkError_3 = clientContext.valueOf();
         this.dependencies = dependencyNames;
         this.AuthFailureError_3 = clientContext.valueOf().getPackageName();
         if(dependencyNames != null) {
            String[] names = dependencyNames;
            int count = dependencyNames.length;

            for(int i = 0; i < count; ++i) {
               String name = names[i];
               this.dependencyStates.put(name, Boolean.FALSE);
            }

         }
      }
   }

   private void notifyReady(AgentReadyListener listener) {
      listener.onReady(this);
   }

   private void notifyReadyLater(AgentReadyListener listener) {
      listener.onReady(this);
   }

   /**
    * With no dependencies the answer is true; otherwise every map entry must be TRUE. For example,
    * with dependencies {"a","b"}, marking "a" returns false and then marking "b" returns true.
    */
   private synchronized boolean allDependenciesReady() {
     if ((this.dependencies == null) || (this.dependencies.length <= 0)) {
         return true;
       }
       for (Boolean bool : this.dependencyStates.values()) {
         if ((bool == null) || (!bool.booleanValue())) {
           values();
           return false;
         }
       }
       values();
       return true;
   }

   private synchronized boolean hasFailed() {
      return this.currentStatus == null?false:this.currentStatus.valueOf();
   }

   private void startAgent() {
      this.getClass().getSimpleName();
      this.startTimeMillis = System.currentTimeMillis();

      // Any throwable from subclass setup is caught, not only the declared security exceptions, so
      // a failing agent still reports a status instead of leaving listeners waiting.
      try {
         this.NoConnectionError();
      } catch (Throwable t) {
         // initialization failed: log the error and mark the agent as failed
         values();
         // logD is logged as an ErrorOccurred event and then reported, so listeners get onFailed
         // only if hasFailed judges that status as failed.
         Status status = com.netflix.mediaclient.android.app.AuthFailureError.logD;
         Logger.INSTANCE.logEvent(new ErrorOccurred(ErrorType.drm,
               new com.netflix.cl.model.game.Error(status.values().name(),
                     String.valueOf(status.values().NetworkError()), null,
                     ExtCLUtils.toError(com.netflix.mediaclient.util.e.valueOf.clientFailure.name(), null, t))));
         this.NetworkError(status);
      }

   }

   private void reportStatus(Status status) {
      this.statusReporter.AuthFailureError(this, status);
   }

   public final boolean AuthFailureError() {
      return this.initialized;
   }

   /**
    * Requires the agent provider to have been set through NetworkError(valueOf) first, otherwise
    * the lookup dereferences null. A provider without the network agent raises
    * IllegalStateException.
    */
   protected final void JSONException(com.netflix.mediaclient.c.NetworkError request) {
      com.netflix.mediaclient.service.b.JSONException networkAgent = this.JSONException_3.NetworkError(com.netflix.mediaclient.service.b.JSONException.class);
      if(networkAgent == null) {
         throw new IllegalStateException("NetworkAgent not found!");
      } else {
         networkAgent.valueOf(request);
      }
   }

   public final String[] JSONException() {
      return this.dependencies;
   }

   public com.netflix.nfgsdk.internal.graphql.e.values NetworkError() {
      com.netflix.mediaclient.service.b.JSONException networkAgent = this.JSONException_3.NetworkError(com.netflix.mediaclient.service.b.JSONException.class);
      if(networkAgent == null) {
         throw new IllegalStateException("Network agent null - GraphQlRepository");
      } else {
         return networkAgent.NetworkError();
      }
   }

   /**
    * The status is stored before notifying, so ServerError and hasFailed reflect it both in the
    * loop below and for listeners registered later.
    */
   public final synchronized void NetworkError(final Status status) {
      this.currentStatus = status;
      this.getClass().getSimpleName();
      Integer.valueOf(status.values().NetworkError());
      Long.valueOf(System.currentTimeMillis() - this.startTimeMillis);

      if(this.statusReporter != null) {
         this.values_3.post(() -> {
            this.reportStatus(status);
         });
      }

      for (AgentReadyListener listener : this.readyListeners) {
         // Each waiting listener is routed by the new status: ready gives onReady and failed gives
         // onFailed. A status that is neither throws IllegalArgumentException before the list is
         // cleared, leaving the remaining listeners queued.
         if(this.ServerError()) {
            this.values_3.post(() -> {
               this.notifyReadyLater(listener);
            });
         } else if(this.hasFailed()) {
            this.values_3.post(() -> {
               listener.onFailed();
            });
         } else {
            throw new IllegalArgumentException("Invalid state!");
         }
      }

      this.readyListeners.clear();
   }

   /**
    * A listener registered after a ready or failed status gets its callback posted right away;
    * before that it is queued and answered by NetworkError(Status).
    */
   public final synchronized void NetworkError(AgentReadyListener listener) {
      if(this.ServerError()) {
         this.values_3.post(() -> {
            this.notifyReady(listener);
         });
      } else if(this.hasFailed()) {
         this.values_3.post(() -> {
            listener.onFailed();
         });
      } else {
         this.readyListeners.add(listener);
      }
   }

   public void NetworkError(valueOf agentProvider) {
      this.JSONException_3 = agentProvider;
   }

   public final synchronized void NetworkError(values reporter) {
      logWx.NetworkError();
      this.getClass().getSimpleName();
      // A second call leaves the reporter unchanged and does not start the agent again.
      if(this.initialized) {
         new IllegalStateException(this.getClass().getSimpleName() + " init already called!");
      } else {
         this.initialized = true;
         this.statusReporter = reporter;
         (new com.netflix.mediaclient.android.app.JSONException()).AuthFailureError(() -> {
            this.startAgent();
         });
      }
   }

   protected abstract void NoConnectionError() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException;

   /**
    * Readiness means a present status whose AuthFailureError() is true; with no status yet, both
    * this and hasFailed return false.
    */
   public final synchronized boolean ServerError() {
      return this.currentStatus == null?false:this.currentStatus.AuthFailureError();
   }

   public final Context a_() {
      return this.NetworkError_3;
   }

   public final PlatformClientContext valueOf() {
      return this.valueOf_3;
   }

   /**
    * Only names declared at construction are accepted, compared case-sensitively, and a name equal
    * to values() ignoring case is always refused. A rejected name throws IllegalArgumentException
    * without changing any state.
    */
   public final synchronized boolean valueOf(String dependencyName) {
     boolean isValidDependency = false;
     if ((dependencyName != null) && (!dependencyName.equalsIgnoreCase(values())) && (this.dependencies != null)) {
       for (String name : this.dependencies) {
         if (dependencyName.equals(name)) {
           isValidDependency = true;
           break;
         }
       }
     }
     if (!isValidDependency) {
       throw new IllegalArgumentException(dependencyName + " is not dependency of service agent: " + getClass().getSimpleName());
     }
     this.dependencyStates.put(dependencyName, Boolean.TRUE);
     return allDependenciesReady();
   }
}
