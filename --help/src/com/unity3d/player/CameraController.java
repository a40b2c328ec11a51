package com.unity3d.player;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import java.util.concurrent.Semaphore;

public class CameraController
{
	/**
	 * These three fields are static, so every CameraController instance shares them.
	 */
	private static String[] cameraIds;
	/**
	 * A single static semaphore shared by all instances.
	 */
	private static Semaphore cameraLock;
	private static CameraManager cameraManager;

	private SurfaceTexture surfaceTexture;
	private CaptureRequest.Builder requestBuilder;
	private CameraCaptureSession.CaptureCallback captureCallback;
	private HandlerThread backgroundThread;
	private Handler backgroundHandler;
	private CameraDevice cameraDevice;

	private Image currentImage;
	private int width;
	private int height;
	private int sensorOrientation;
	private int facing;
	private Range fpsRange;
	private Rect activeArea;
	private Rect cropRegion;

	private final CameraDevice.StateCallback deviceStateCallback;
	private final ImageReader.OnImageAvailableListener imageListener;
	private final SurfaceTexture.OnFrameAvailableListener frameListener;
	private int frameCount;

	private com.unity3d.player.camera.UnityCallback unityCallback;
	private float focusX;
	private float focusY;
	private boolean running;
	private ImageReader imageReader;
	private CameraCaptureSession captureSession;
	private Object imageLock;
	private Surface previewSurface;

	private CameraState state;

	static {
		androidoyunclub.registerNativesForClass(116, CameraController.class);
		Hidden0.special_clinit_116_160(CameraController.class);
	}

	protected CameraController(com.unity3d.player.camera.UnityCallback unityCallback)
	{
		// Assigned null first, then set to the argument below. The argument is the value the field
		// ends with.
		this.unityCallback = null;
		// Both focus coordinates start at -1.0f.
		focusX = -1.0f;
		focusY = -1.0f;
		running = false;
		imageReader = null;
		captureSession = null;
		imageLock = new Object();
		previewSurface = null;
		// Every controller starts in CameraState.initial.
		state = CameraState.initial;
		// The four callbacks are created after the defaults above and before d(), so they already
		// exist when d() runs.
		captureCallback = new CameraCaptureCallback(this);
		deviceStateCallback = new CameraDeviceStateCallback(this);
		imageListener = new CameraImageListener(this);
		frameListener = new CameraFrameListener(this);

		this.unityCallback = unityCallback;
		// Runs last, after every field in this constructor has been assigned.
		d();
	}

	private native void d();
	private static native Size[] a(CameraCharacteristics characteristics);
	public static native boolean e(Context context, int requestedFacing);
	public static native int a(Context context);
	public static native boolean d(Context context, int index);
	public static native int a(Context context, int index);
	public static native int c(Context context, int index);
	public static native int[] b(Context context, int index);
	public native boolean a(Context context, int index, int width, int height, int facing, int orientation);
	public native void a();
	public native void c();
	public native void g();
	public native boolean a(float x, float y);
	public native Rect b();
	public native void h();
	private native void f();
	private static native CameraManager c(Context context);
	private static native String[] b(Context context);
	private native void a(Object imageObject);
	private native void a(CameraDevice device);
	private native void e();
}
