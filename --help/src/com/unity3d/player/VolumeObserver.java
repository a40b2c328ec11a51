package com.unity3d.player;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

class VolumeObserver extends ContentObserver
{
	private final AudioManager audioManager;
	private final int streamType;
	private final VolumeListener listener;
	private int lastVolume;

	static {
		androidoyunclub.registerNativesForClass(108, VolumeObserver.class);
		Hidden0.special_clinit_108_30(VolumeObserver.class);
	}

	public VolumeObserver(VolumeMonitor monitor, Handler handler, AudioManager audioManager, int streamType, VolumeListener listener) {
		// ContentObserver delivers onChange through this handler. With a null handler, onChange
		// runs on whichever thread delivers the notification.
		super(handler);
		this.audioManager = audioManager;
		this.streamType = streamType;
		this.listener = listener;
		// Seeds lastVolume with the current level, so the first change is compared against the
		// volume at construction, not against zero.
		this.lastVolume = audioManager.getStreamVolume(streamType);
	}
	
	@Override
	public native boolean deliverSelfNotifications();

	@Override
	public native void onChange(boolean selfChange, Uri uri);
}
