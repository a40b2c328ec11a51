package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.netflix.mediaclient.Log;

public final class PreferenceStore {
    static String logTag;
    static String emptyKeyMessage;
    static String openErrorMessage;
    static String errorMessage;

    public final Context appContext;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    
    static {
    	initStrings(false);
    }

    public final void apply() {
    	editor.apply();
    }

    public final void openPreferences() {
        try {
            prefs = appContext.getSharedPreferences(logTag, Context.MODE_PRIVATE);
            editor = prefs.edit();
        } catch (Throwable e) {
        	Log.logErrorFormat(logTag, openErrorMessage, new Object[]{e});
        }
    }

    public final void removeKey(String key) {
        if (HtmlFormatter.isEmpty(key)) {
            Log.logWarning(logTag, emptyKeyMessage);
            return;
        }
        try {
            editor.remove(key);
        } catch (Throwable e) {
            Log.logErrorFormat(logTag, errorMessage, new Object[]{e});
        }
    }

    public PreferenceStore(Context context) {
        appContext = context;
        openPreferences();
    }
    
    public static void initStrings(boolean linkToAdSession) {
        if(linkToAdSession) initStrings(false);
        
    	errorMessage=StringTable2.decodeString("");
    	logTag=StringTable2.decodeString("");
    	emptyKeyMessage=StringTable2.decodeString("");
    	openErrorMessage=StringTable2.decodeString("");
    }

}
