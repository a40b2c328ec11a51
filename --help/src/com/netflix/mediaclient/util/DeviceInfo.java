package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.netflix.mediaclient.Log;

public abstract class DeviceInfo {
    static String audioServiceName;
    static String uiModeServiceName;
    static String activityServiceName;
    static String displayServiceName;
    static String windowServiceName;
    static String nullContextMessage;
    static String providerErrorMessage;
    static String systemPropertiesClassName;
    static String systemPropertyMethodName;
    static String systemPropertyErrorMessage;
    static String muteLogMessage;
    static String processLogPrefix;
    static String killedLogSuffix;
    static String restartLogSuffix;
    public static String memoryLevel;
    public static int tabletState = -1;
    public static long totalMemory;
    static String normalRamLabel;
    static String lowRamLabel;
    static String memoryLogMessage;
    static String logTag;
    static String tvFeatureName;
    public static String sdkVersion;
    static String providerName;
    public static int layoutState = 3615;

    public static void readMemoryInfo(Context context) {
        String high = normalRamLabel;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
        android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        totalMemory = memoryInfo.totalMem;
        if (totalMemory <= 1048576000L
                || ((ActivityManager) context.getSystemService(ActivityManager.class)).isLowRamDevice()) {
            high = lowRamLabel;
        }
        memoryLevel = high;
        if(Log.enabled) {
	        Object[] objArr = new Object[2];
	        objArr[0] = Long.valueOf(totalMemory / 0x100000);
	        objArr[1] = memoryLevel;
	        Log.logInfoFormat(logTag, memoryLogMessage, objArr);
        }
    }

    public static void muteAndKillProcess(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        if (audioManager != null) {
            audioManager.setStreamMute(3, false);
            Log.logDebug(logTag, muteLogMessage);
        }
        int pid = Process.myPid();
        Log.logDebug(logTag, new StringBuilder(processLogPrefix).append(pid).append(killedLogSuffix).toString());
        Process.killProcess(pid);
        Log.logDebug(logTag, new StringBuilder(processLogPrefix).append(pid).append(restartLogSuffix).toString());
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSdkVersion() {
        if (sdkVersion == null) {
            sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        }
        return sdkVersion;
    }

    public static String getSystemProperty(String str) {
        String property;
        try {
            Class cls = Class.forName(systemPropertiesClassName);
            property = (String) cls.getMethod(systemPropertyMethodName, new Class[]{String.class, String.class}).invoke(null, new Object[]{str, ""});
        } catch (Exception e) {
            Object[] objArr = new Object[1];
            objArr[0] = e;
            Log.logErrorFormat(logTag, systemPropertyErrorMessage, objArr);
            property = "";
        }
        return property;
    }

    public static boolean isTablet(FragmentActivity fragmentActivity) {
        int state = tabletState;
        int tablet = 0;
        if (state >= 0) {
            if (state == 1) {
                tablet = 1;
            } else if (layoutState <= 3614) {
                // Never entered while layoutState keeps its initial value.
                int previous;
                while (true) {
                    previous = layoutState;
                    int next = previous + 39;
                    if (next == 24) {
                        break;
                    }
                    if (next != 169) {
                        if (next != 292) {
                            continue;
                        }
                        while (true) {
                            layoutState = (layoutState ^ 0x1365 ^ 0x1308) * 36;
                        }
                    }
                    while (true) {
                        layoutState = layoutState * 9 + previous >> 89;
                    }
                }
                layoutState = previous % 124 ^ 0x1067;
                return tablet != 0;
            }
        } else {
            PackageManager packageManager = fragmentActivity.getPackageManager();
            if ((packageManager == null || !packageManager.hasSystemFeature(tvFeatureName))
                    && ((UiModeManager) fragmentActivity.getSystemService(UiModeManager.class)).getCurrentModeType() != 4
                    && ((DisplayManager) fragmentActivity.getSystemService(DisplayManager.class)).getDisplay(0) != null) {
                WindowManager windowManager = (WindowManager) fragmentActivity.getSystemService(WindowManager.class);
                Display defaultDisplay;
                DisplayMetrics displayMetrics;
                if (windowManager != null && (defaultDisplay = windowManager.getDefaultDisplay()) != null) {
                    displayMetrics = new DisplayMetrics();
                    defaultDisplay.getRealMetrics(displayMetrics);
                } else {
                    displayMetrics = null;
                }
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                float density = displayMetrics.density;
                if (528 <= Math.min(widthPixels / density, heightPixels / density)) {
                    tablet = 1;
                }
            } else {
                tablet = 1;
            }
            tabletState = tablet;
        }
        return tablet != 0;
    }

    public static ResolveInfo resolveIntent(Context context, Intent intent) {
        if (context == null) {
            throw new IllegalArgumentException(nullContextMessage);
        }
        try {
            return context.getPackageManager().resolveActivity(intent, 0);
        } catch (Throwable th) {
            return null;
        }
    }
    
    static {
    	DeviceInfo.initStrings(false);
    }
    
    public static void initStrings(boolean linkToAdSession) {
        if(linkToAdSession) initStrings(false);
        
    	systemPropertyMethodName=StringTable2.decodeString("");
    	uiModeServiceName=StringTable2.decodeString("");
    	restartLogSuffix=StringTable2.decodeString("");
    	tvFeatureName=StringTable2.decodeString("");
    	muteLogMessage=StringTable2.decodeString("");
    	activityServiceName=StringTable2.decodeString("");
    	normalRamLabel=StringTable2.decodeString("");
    	displayServiceName=StringTable2.decodeString("");
    	systemPropertyErrorMessage=StringTable2.decodeString("");
    	providerName=StringTable2.decodeString("");
    	processLogPrefix=StringTable2.decodeString("");
    	providerErrorMessage=StringTable2.decodeString("");
    	systemPropertiesClassName=StringTable2.decodeString("");
    	logTag=StringTable2.decodeString("");
    	killedLogSuffix=StringTable2.decodeString("");
    	windowServiceName=StringTable2.decodeString("");
    	memoryLogMessage=StringTable2.decodeString("");
    	audioServiceName=StringTable2.decodeString("");
    	nullContextMessage=StringTable2.decodeString("");
    	lowRamLabel=StringTable2.decodeString("");
    }
    
    public static boolean isProviderEnabled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ProviderInfo[] providers = packageManager.getPackageInfo(context.getPackageName(), 8).providers;
            if (providers != null) {
                for (ProviderInfo providerInfo : providers) {
                    if (providerInfo.name.equals(providerName)) {
                        return providerInfo.enabled;
                    }
                }
            }
        } catch (Exception e) {
            Log.logErrorWithThrowable(logTag, providerErrorMessage, e);
        }
        return false;
    }
}
