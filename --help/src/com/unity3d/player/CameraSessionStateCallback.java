package com.unity3d.player;

import android.hardware.camera2.CameraCaptureSession;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Passes session configure success and failure to the native code, with the controller fixed at
 * construction.
 */
class CameraSessionStateCallback extends CameraCaptureSession.StateCallback
{
	final CameraController controller;

	static {
		androidoyunclub.registerNativesForClass(111, CameraSessionStateCallback.class);
		Hidden0.special_clinit_111_30(CameraSessionStateCallback.class);
	}
	
	CameraSessionStateCallback(CameraController controller) {
		this.controller = controller;
	}
	
	@Override
	public native void onConfigureFailed(CameraCaptureSession session);

	@Override
	public native void onConfigured(CameraCaptureSession session);
}
