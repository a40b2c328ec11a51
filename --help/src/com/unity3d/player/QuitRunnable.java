package com.unity3d.player;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Carries only the controller, which is final and fixed at construction. Everything else run()
 * needs comes from elsewhere.
 */
class QuitRunnable implements Runnable
{
	final PlayerController controller;

	static {
		androidoyunclub.registerNativesForClass(95, QuitRunnable.class);
		Hidden0.special_clinit_95_20(QuitRunnable.class);
	}
	
	QuitRunnable(PlayerController controller) {
		this.controller = controller;
	}
	
	@Override
	public native void run();
}
