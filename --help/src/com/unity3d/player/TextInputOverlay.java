package com.unity3d.player;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

class TextInputOverlay extends RelativeLayout
{
	protected EditText editText;
	protected Context context;
	protected Button button;
	protected Rect padding;
	protected Rect bounds;

	static {
		androidoyunclub.registerNativesForClass(120, TextInputOverlay.class);
		Hidden0.special_clinit_120_30(TextInputOverlay.class);
	}

	public TextInputOverlay(Context context, EditText editText)
	{
		super(context);
		this.editText = editText;
		this.context = context;
		// Padding is 16 on each side. Bounds start empty.
		this.padding = new Rect(16, 16, 16, 16);
		this.bounds = new Rect(0, 0, 0, 0);
		// Runs after editText, context, padding and bounds are set, so createUI can read all of
		// them.
		this.createUI();
		// An int color of -1 is 0xFFFFFFFF, which is opaque white.
		this.setBackgroundColor(-1);
	}
	
	protected native void createUI();

	@Override
	public native void setOnClickListener(View.OnClickListener listener);
}
