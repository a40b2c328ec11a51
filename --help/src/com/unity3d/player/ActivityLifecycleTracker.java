package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import java.lang.ref.WeakReference;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
	PixelCopyView overlayView;
	Activity activity;

	static {
		androidoyunclub.registerNativesForClass(119, ActivityLifecycleTracker.class);
		Hidden0.special_clinit_119_80(ActivityLifecycleTracker.class);
	}

	ActivityLifecycleTracker(Context context) {
		new WeakReference<Activity>(null);
		overlayView = null;

		// Registration happens only for an Activity context. Otherwise activity stays null and no
		// lifecycle callbacks arrive.
		if (context instanceof Activity) {
			activity = (Activity) context;
			// Registered on the Application, so callbacks fire for every activity in the app, not
			// just this one. The Application keeps a reference to this tracker while it is
			// registered.
			activity.getApplication().registerActivityLifecycleCallbacks(this);
		}
	}
	
	@Override
	public native void onActivityCreated(Activity activity, Bundle savedInstanceState);
	@Override
	public native void onActivityStarted(Activity activity);
	@Override
	public native void onActivityResumed(Activity activity);
	@Override
	public native void onActivityPaused(Activity activity);
	@Override
	public native void onActivityStopped(Activity activity);
	@Override
	public native void onActivitySaveInstanceState(Activity activity, Bundle outState);
	@Override
	public native void onActivityDestroyed(Activity activity);
}
