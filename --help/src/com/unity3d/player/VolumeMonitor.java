package com.unity3d.player;

import android.content.Context;
import android.media.AudioManager;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

class VolumeMonitor
{
	private final AudioManager audioManager;
	private final Context context;
	private VolumeObserver volumeObserver;

	static {
		androidoyunclub.registerNativesForClass(109, VolumeMonitor.class);
		Hidden0.special_clinit_109_30(VolumeMonitor.class);
	}
	
	public VolumeMonitor(Context context) {
		this.context = context;
		// Looked up once. The field is final, so this monitor always uses the same AudioManager.
		this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}
	
	public native void a(int stream, VolumeListener listener);
	public native void a();
}
