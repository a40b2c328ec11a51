package com.unity3d.player;

import android.media.ImageReader;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Called by ImageReader when a new image is ready. The controller is fixed at construction.
 */
class CameraImageListener implements ImageReader.OnImageAvailableListener
{
	final CameraController controller;

	static {
		androidoyunclub.registerNativesForClass(113, CameraImageListener.class);
		Hidden0.special_clinit_113_20(CameraImageListener.class);
	}
	
	CameraImageListener(CameraController controller) {
		this.controller = controller;
	}
	
	@Override
	public native void onImageAvailable(ImageReader reader);
}
