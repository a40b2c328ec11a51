/*
 * Tracks activity lifecycle callbacks to tell listeners when the app as a whole, and separately
 * its SDK activities, move between having something started and having nothing started. Started
 * activities are remembered by hashCode in a set. The first entry into an empty set notifies each
 * observer's values(this), and removal of the last entry notifies AuthFailureError(this). A
 * separate counter of started SdkBaseActivity instances drives the SDK listeners the same way:
 * AuthFailureError() on the step from zero to one, and NetworkError() on the step from one to
 * zero. Every newly tracked start is also forwarded to NetflixActivityStateManager.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;
import android.os.Bundle;

import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class valueOf extends ParseError implements NetworkError, com.netflix.nfgsdk.e.valueOf {
   /**
    * Begins at 1 rather than 0, rises on each create and falls on each destroy; for example, one
    * create and no destroy reads 2 through JSONException().
    */
   private final AtomicInteger activityCount = new AtomicInteger(1);
   private final List<NetworkError.valueOf> observers;
   private final List<com.netflix.nfgsdk.e.valueOf.valueOf_2> sdkListeners;
   private final AtomicInteger sdkActivityCount;
   /**
    * Keyed by Activity.hashCode, so an activity whose hash is already present counts as started
    * and its repeat start is ignored.
    */
   private final Set<Integer> startedActivityHashes;

   public valueOf(PlatformClientContext platformClientContext) {
      this.startedActivityHashes = new HashSet();
      // The returned value is unused here, but a null context still fails with
      // NullPointerException at this call.
      platformClientContext.valueOf();
      this.sdkActivityCount = new AtomicInteger();
      this.observers = Collections.synchronizedList(new ArrayList());
      this.sdkListeners = Collections.synchronizedList(new ArrayList());
   }

   /**
    * True while at least one activity is in the started set, that is, between a first start and
    * the matching last stop.
    */
   public final boolean AuthFailureError() {
      boolean hasStarted;
      if(this.startedActivityHashes.size() > 0) {
         hasStarted = true;
      } else {
         hasStarted = false;
      }

      Boolean.valueOf(hasStarted);
      return hasStarted;
   }

   public final int JSONException() {
      return this.activityCount.get();
   }

   /**
    * Runs the same bookkeeping as a lifecycle start, so an activity reported this way counts once
    * even if onActivityStarted later arrives for it too.
    */
   public final void NetworkError(Activity activity) {
      this.onActivityStarted(activity);
   }

   /**
    * The contains check keeps each observer in the list at most once, so a repeated registration
    * does not cause duplicate notifications.
    */
   public final void NetworkError(NetworkError.valueOf listener) {
      if(!this.observers.contains(listener)) {
         this.observers.add(listener);
      }

   }

   public final void NetworkError(com.netflix.nfgsdk.e.valueOf.valueOf_2 listener) {
      if(!this.sdkListeners.contains(listener)) {
         this.sdkListeners.add(listener);
      }

   }

   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      this.activityCount.incrementAndGet();
   }

   public final void onActivityDestroyed(Activity activity) {
      this.activityCount.decrementAndGet();
   }

   public final void onActivityPaused(Activity activity) {
      super.onActivityPaused(activity);
   }

   public final void onActivityResumed(Activity activity) {
      super.onActivityResumed(activity);
   }

   public final void onActivityStarted(Activity activity) {
      activity.getClass().getCanonicalName();
      // A repeat start for an already tracked activity changes no counters, sends no notifications
      // and is not forwarded to the state manager.
      if(this.startedActivityHashes.contains(Integer.valueOf(activity.hashCode()))) {
         activity.getClass().getCanonicalName();
      } else {
         boolean hadStarted;
         if(activity instanceof SdkBaseActivity) {
            // Whether an SDK activity was already started is read before the increment, and only
            // the step from 0 to 1 notifies; for example, a second SDK activity starting (1 to 2)
            // stays silent.
            if(this.sdkActivityCount.get() > 0) {
               hadStarted = true;
            } else {
               hadStarted = false;
            }

            this.sdkActivityCount.incrementAndGet();
            if(!hadStarted) {
               Iterator sdkIterator = this.sdkListeners.iterator();

               while(sdkIterator.hasNext()) {
                  ((com.netflix.nfgsdk.e.valueOf.valueOf_2)sdkIterator.next()).AuthFailureError();
               }
            }
         }

         boolean wasEmpty;
         // Emptiness is sampled before the add, so observers hear only about the transition from
         // no started activities to one.
         if(this.startedActivityHashes.size() <= 0) {
            wasEmpty = true;
         } else {
            wasEmpty = false;
         }

         int hashCode = activity.hashCode();
         this.startedActivityHashes.add(Integer.valueOf(hashCode));
         if(wasEmpty) {
            if(this.startedActivityHashes.size() > 0) {
               hadStarted = true;
            } else {
               hadStarted = false;
            }

            Boolean.valueOf(hadStarted);
            if(hadStarted) {
               Iterator observerIterator = this.observers.iterator();

               while(observerIterator.hasNext()) {
                  ((NetworkError.valueOf)observerIterator.next()).values(this);
               }
            }
         }

         NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
      }
   }

   public final void onActivityStopped(Activity activity) {
      activity.getClass().getCanonicalName();
      boolean flag;
      // The SDK counter is decremented on every SdkBaseActivity stop, whether or not that
      // activity's start was recorded in the hash set.
      if(activity instanceof SdkBaseActivity) {
         if(this.sdkActivityCount.get() > 0) {
            flag = true;
         } else {
            flag = false;
         }

         // As with start, SDK listeners are told only on the step from one started SDK activity
         // to zero. For example, going from 2 to 1 does not notify.
         int remaining = this.sdkActivityCount.decrementAndGet();
         if(flag && remaining == 0) {
            Iterator sdkIterator = this.sdkListeners.iterator();

            while(sdkIterator.hasNext()) {
               ((com.netflix.nfgsdk.e.valueOf.valueOf_2)sdkIterator.next()).NetworkError();
            }
         }
      }

      // As with start, the set's size is captured before removal, and observers are told only when
      // a non-empty set becomes empty. Stopping an activity that was never tracked leaves the set
      // as it was and sends nothing.
      if(this.startedActivityHashes.size() > 0) {
         flag = true;
      } else {
         flag = false;
      }

      int hashCode = activity.hashCode();
      this.startedActivityHashes.remove(Integer.valueOf(hashCode));
      if(flag) {
         if(this.startedActivityHashes.size() > 0) {
            flag = true;
         } else {
            flag = false;
         }

         Boolean.valueOf(flag);
         if(!flag) {
            Iterator observerIterator = this.observers.iterator();

            while(observerIterator.hasNext()) {
               NetworkError.valueOf observer = (NetworkError.valueOf)observerIterator.next();
               observer.getClass().getSimpleName();
               observer.AuthFailureError(this);
            }
         }
      }

   }
}
