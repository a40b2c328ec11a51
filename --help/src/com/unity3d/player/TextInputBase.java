package com.unity3d.player;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

/**
 * Listens to its own EditText through the TextWatcher callbacks, which are native.
 */
abstract class TextInputBase implements TextWatcher
{
	protected Context context;
	protected UnityPlayer player;
	protected EditText editText;
	protected boolean focused;
	protected boolean visible;
	protected TextInputHandler inputHandler;

	static {
		androidoyunclub.registerNativesForClass(18, TextInputBase.class);
		Hidden0.special_clinit_18_130(TextInputBase.class);
	}

	/**
	 * After construction, focused and visible are false and inputHandler is null.
	 */
	public TextInputBase(Context context, UnityPlayer player)
	{
		this.context = context;
		this.player = player;
		// This abstract method is called from the constructor, so a subclass override runs before
		// that subclass's field initializers. The override must not rely on subclass fields.
		this.editText = this.createEditText(this);
	}

	public abstract void show();
	public abstract void hide();
	public abstract void setActive(boolean active);
	protected abstract EditText createEditText(TextInputBase inputBase);
	
	@Override
	public native void afterTextChanged(Editable editable);
	@Override
	public native void beforeTextChanged(CharSequence text, int startIndex, int count, int afterStartIndex);
	@Override
	public native void onTextChanged(CharSequence text, int startIndex, int before, int count);
	public native void a(String text, int charLimit, boolean multiline, boolean active, boolean notify, boolean traceStack, String secureHint, int penaltyGain, boolean removeReports, boolean addReport);
	public native void a(String newText, boolean refresh);
	public native boolean c();
	public native String a();
	protected native void setupTextInput(String text, int charLimit, boolean multiline, boolean active, boolean notify, boolean traceStack, String secureHint, int penaltyGain);
}
