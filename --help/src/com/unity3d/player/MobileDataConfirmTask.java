package com.unity3d.player;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Both fields are set once in the constructor and read later by the native run().
 */
class MobileDataConfirmTask implements Runnable
{
	private IAssetPackManagerMobileDataConfirmationCallback callback;
	private boolean allowMobileData;

	static {
		androidoyunclub.registerNativesForClass(102, MobileDataConfirmTask.class);
		Hidden0.special_clinit_102_20(MobileDataConfirmTask.class);
	}
	
	MobileDataConfirmTask(IAssetPackManagerMobileDataConfirmationCallback callback, boolean allowMobileData) {
		this.callback = callback;
		this.allowMobileData = allowMobileData;
	}
	
	@Override
	public native void run();
}
