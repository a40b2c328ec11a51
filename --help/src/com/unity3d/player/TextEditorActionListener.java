package com.unity3d.player;

import android.view.KeyEvent;
import android.widget.TextView;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Forwards editor actions to the TextInputBase fixed at construction. The boolean returned tells
 * TextView whether the action was consumed.
 */
class TextEditorActionListener implements TextView.OnEditorActionListener
{
	final TextInputBase inputOwner;

	static {
		androidoyunclub.registerNativesForClass(121, TextEditorActionListener.class);
		Hidden0.special_clinit_121_20(TextEditorActionListener.class);
	}

	TextEditorActionListener(TextInputBase inputOwner) {
		this.inputOwner = inputOwner;
	}

	@Override
	public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
