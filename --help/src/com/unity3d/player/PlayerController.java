package com.unity3d.player;

import android.content.Context;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class PlayerController
{
	public interface InitCallback
	{
	}
	
	private UnityPlayer player = null;
	private Context context = null;
	/**
	 * Starts with zero permits, so the first acquire() blocks until some thread calls release().
	 */
	private final Semaphore semaphore = new Semaphore(0);
	private final Lock lock = new ReentrantLock();
	private StateHolder state = null;
	/**
	 * Starts at 2. Both paused and initialized start false.
	 */
	private int mode = 2;
	private InitCallback callback;
	private boolean paused = false;
	private boolean initialized = false;

	static {
		androidoyunclub.registerNativesForClass(96, PlayerController.class);
		Hidden0.special_clinit_96_170(PlayerController.class);
	}
	
	/**
	 * Only player is set here. Context, state and callback are still null after construction.
	 */
	PlayerController(UnityPlayer player) {
		this.player = player;
	}
	
	public native boolean a(Context context, String assetsPath, int width, int height, int colorSpace, boolean renderTextureBuffer, long staticAssets, long dynamicAssets, InitCallback callback);
	public native void b();
	public native void c();
	public native void d();
	protected native void runOnUiThread(Runnable runnable);
	
	private native void a();
}
