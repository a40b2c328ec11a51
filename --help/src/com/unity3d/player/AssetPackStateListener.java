package com.unity3d.player;

import android.os.Looper;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.HashSet;

class AssetPackStateListener implements AssetPackStateUpdateListener
{
	final AssetPackManagerWrapper manager;
	private HashSet callbacks;
	private Looper looper;

	static {
		androidoyunclub.registerNativesForClass(101, AssetPackStateListener.class);
		Hidden0.special_clinit_101_30(AssetPackStateListener.class);
	}

	/**
	 * The set starts with just the given callback. Because it is a HashSet, adding the same
	 * callback again keeps a single entry.
	 */
	public AssetPackStateListener(AssetPackManagerWrapper manager, IAssetPackManagerDownloadStatusCallback callback, Looper looper) {
		this.manager = manager;
		this.callbacks = new HashSet();
		this.callbacks.add(callback);
		// The looper is stored as given, unlike the listeners that take Looper.myLooper() from the
		// constructing thread.
		this.looper = looper;
	}
	
	@Override
	public native void onStateUpdate(AssetPackState state);
}
