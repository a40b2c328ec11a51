package com.unity3d.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

class PixelCopyView extends View implements PixelCopy.OnPixelCopyFinishedListener
{
	Bitmap bitmap;

	static {
		androidoyunclub.registerNativesForClass(118, PixelCopyView.class);
		Hidden0.special_clinit_118_20(PixelCopyView.class);
	}

	/**
	 * The tracker argument is not stored, and bitmap is still null after construction.
	 */
	PixelCopyView(ActivityLifecycleTracker tracker, Context context) {
		super(context);
	}
	
	@Override
	public native void onPixelCopyFinished(int result);
}
