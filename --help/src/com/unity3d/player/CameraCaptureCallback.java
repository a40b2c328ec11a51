package com.unity3d.player;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Passes camera2 capture events to the native code. All four overrides use the controller fixed at
 * construction.
 */
class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback
{
	final CameraController controller;

	static {
		androidoyunclub.registerNativesForClass(110, CameraCaptureCallback.class);
		Hidden0.special_clinit_110_50(CameraCaptureCallback.class);
	}
	
	CameraCaptureCallback(CameraController controller) {
		this.controller = controller;
	}
	
	@Override
	public native void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result);

	@Override
	public native void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure);

	@Override
	public native void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId);

	@Override
	public native void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber);
}
