package com.unity3d.player;

import android.os.Looper;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import com.google.android.gms.tasks.OnSuccessListener;

class MobileDataConfirmListener implements OnSuccessListener
{
	private IAssetPackManagerMobileDataConfirmationCallback callback;
	private Looper looper;

	static {
		androidoyunclub.registerNativesForClass(103, MobileDataConfirmListener.class);
		Hidden0.special_clinit_103_20(MobileDataConfirmListener.class);
	}
	
	public MobileDataConfirmListener(IAssetPackManagerMobileDataConfirmationCallback callback)
	{
		this.callback = callback;
		// Captures the constructing thread's looper. Looper.myLooper() returns null on a thread
		// without a looper, so the field can be null.
		this.looper = Looper.myLooper();
	}
	
	@Override
	public native void onSuccess(Object data);
}
