package com.unity3d.player;

import android.hardware.camera2.CameraDevice;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Passes camera device lifecycle events (opened, closed, disconnected, error) to the native code,
 * with the controller fixed at construction.
 */
class CameraDeviceStateCallback extends CameraDevice.StateCallback
{
	final CameraController controller;

	static {
		androidoyunclub.registerNativesForClass(112, CameraDeviceStateCallback.class);
		Hidden0.special_clinit_112_50(CameraDeviceStateCallback.class);
	}
	
	CameraDeviceStateCallback(CameraController controller) {
		this.controller = controller;
	}
	
	@Override
	public native void onClosed(CameraDevice camera);

	@Override
	public native void onDisconnected(CameraDevice camera);

	@Override
	public native void onError(CameraDevice camera, int errorCode);

	@Override
	public native void onOpened(CameraDevice camera);
}
