package com.unity3d.player;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

abstract class NativeLogger
{
	/**
	 * A static flag shared by all subclasses. It defaults to false.
	 */
	protected static boolean enabled;

	static {
		androidoyunclub.registerNativesForClass(117, NativeLogger.class);
		Hidden0.special_clinit_117_10(NativeLogger.class);
	}
	
	protected static native void Log(int level, String msg);
}
