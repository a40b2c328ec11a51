package com.unity3d.player;

import android.os.Looper;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class StatusQueryListener implements OnCompleteListener
{
	private IAssetPackManagerStatusQueryCallback callback;
	private String[] packNames;
	private Looper looper;

	static {
		androidoyunclub.registerNativesForClass(106, StatusQueryListener.class);
		Hidden0.special_clinit_106_20(StatusQueryListener.class);
	}
	
	public StatusQueryListener(IAssetPackManagerStatusQueryCallback callback, String[] packNames)
	{
		this.callback = callback;
		// Captures the constructing thread's looper. The field is null if that thread has no
		// looper.
		this.looper = Looper.myLooper();
		// Stored by reference, so the caller's array must not change before onComplete.
		this.packNames = packNames;
	}

	@Override
	public native void onComplete(Task state);
}
