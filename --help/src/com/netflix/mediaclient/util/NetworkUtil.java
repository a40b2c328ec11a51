package com.netflix.mediaclient.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.mediaclient.Log;

public abstract class NetworkUtil {
    static String logTag;
    static String connectivityServiceName;
    static String securityErrorMessage;
	static {
		initStrings(false);
	}
	
	public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            Log.logErrorFormat(logTag, securityErrorMessage, new Object[]{e});
        }
        if (networkInfo == null) {
            return false;
        }
        return networkInfo.isConnected();
    }

    public static boolean isNetworkConnectingOrConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            Log.logErrorFormat(logTag, securityErrorMessage, new Object[]{e});
        }
        if (networkInfo == null) {
            return false;
        }
        return networkInfo.isConnectedOrConnecting();
    }

    
    public static void initStrings(boolean linkToAdSession) {
        if(linkToAdSession) initStrings(false);
        logTag=StringTable2.decodeString("");
        connectivityServiceName=StringTable2.decodeString("");
        securityErrorMessage=StringTable2.decodeString("");
    }

 }
