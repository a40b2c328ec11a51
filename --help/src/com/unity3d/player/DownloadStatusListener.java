package com.unity3d.player;

import android.os.Looper;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class DownloadStatusListener implements OnCompleteListener
{
	private IAssetPackManagerDownloadStatusCallback callback;
	private Looper looper;
	private String packName;

	static {
		androidoyunclub.registerNativesForClass(104, DownloadStatusListener.class);
		Hidden0.special_clinit_104_30(DownloadStatusListener.class);
	}
	
	/**
	 * Keeps packName alongside the callback so the result can be reported for that pack.
	 */
	public DownloadStatusListener(IAssetPackManagerDownloadStatusCallback callback, String packName)
	{
		this.callback = callback;
		// Captures the constructing thread's looper. Looper.myLooper() returns null on a thread
		// without a looper.
		this.looper = Looper.myLooper();
		this.packName = packName;
	}

	@Override
	public native void onComplete(Task state);

	private native void a(String packName, int downloadStatus, int errorCode, long bytesDownloaded);
}
