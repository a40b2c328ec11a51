package com.unity3d.player;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Holds the arguments for one deferred call. Every field is final, so the native run() sees
 * exactly the values passed to the constructor.
 */
class RunnableTask implements Runnable
{
	final String label;
	final int width;
	final int height;
	final int depth;
	final boolean fullscreen;
	final long startTime;
	final long endTime;
	final PlayerController controller;

	static {
		// Native methods are bound when the class initializes, which happens before any instance
		// can exist.
		androidoyunclub.registerNativesForClass(92, RunnableTask.class);
		Hidden0.special_clinit_92_20(RunnableTask.class);
	}
	
	RunnableTask(PlayerController controller, String label, int width, int height, int depth, boolean fullscreen, long startTime, long endTime)
	{
		this.controller = controller;
		this.label = label;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.fullscreen = fullscreen;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public native void run();
}
