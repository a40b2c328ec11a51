package com.unity3d.player;

import android.graphics.SurfaceTexture;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Called by SurfaceTexture when a new frame is ready. The controller is fixed at construction.
 */
class CameraFrameListener implements SurfaceTexture.OnFrameAvailableListener
{
	final CameraController controller;

	static {
		androidoyunclub.registerNativesForClass(114, CameraFrameListener.class);
		Hidden0.special_clinit_114_20(CameraFrameListener.class);
	}
	
	CameraFrameListener(CameraController controller) {
		this.controller = controller;
	}
	
	@Override
	public native void onFrameAvailable(SurfaceTexture texture);
}
