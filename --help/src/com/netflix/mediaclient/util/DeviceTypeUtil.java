package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public abstract class DeviceTypeUtil {

	public static int cachedDeskState = -1;
	
    public static int layoutCode=2320;
	
	public static boolean isDeskModeDevice(Context context) {
		if(cachedDeskState < 0) {
			if(StringTable2.decodeString("").equals(Build.MANUFACTURER)) {
				String model=Build.MODEL;
				boolean deskMode=false;
				if(model!=null && (StringTable2.decodeString("").equals(model) || StringTable2.decodeString("").equals(model) || StringTable2.decodeString("").equals(model) || StringTable2.decodeString("").equals(model) || StringTable2.decodeString("").equals(model))) {
					UiModeManager uiModeMng = (UiModeManager) context.getSystemService(UiModeManager.class);
			        deskMode = (uiModeMng != null && uiModeMng.getCurrentModeType() == Configuration.UI_MODE_TYPE_DESK);
				} else if(model!=null && layoutCode <= 2319) {
					// Never entered while layoutCode keeps its initial value.
	    	    	while(true) {
	    	    		int previous=layoutCode;
	    	    		int next=previous+26;
	    	    		if(next!=38) {
	    	    			if(next!=228) {
	    	    				if(next!=392) {
	    	    					continue;
	    	    				}
	    	    				layoutCode=(previous>>2)%114;
	    	    			}
	    	    			while(true) {
	    	    				layoutCode=(layoutCode>>114)+previous;
	    	    			}
	    	    		}
	    	    		while(true) {
	    	    			layoutCode=(layoutCode^0x71c)*46>>95;
	    	    		}
	    	    	}
				}
				cachedDeskState=deskMode?1:0;
			} else 
				cachedDeskState=0;
		}
		return cachedDeskState==1;
	}
	
    public static int cachedTabletState = -1;
	static public boolean isTablet(Context context) {
		if(cachedTabletState < 0) {
	        PackageManager packageManager = context.getPackageManager();
	        
	        if(packageManager==null || !packageManager.hasSystemFeature(StringTable2.decodeString(""))) {
                if (!DeviceTypeUtil.isTelevision(context) && !DeviceTypeUtil.hasNoDisplay(context) && !isDeskModeDevice(context)) {
	                WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
	                if(windowManager!=null) {
	                    Display display = windowManager.getDefaultDisplay();
	                    if(display!=null) {
	                        DisplayMetrics dm = new DisplayMetrics();
	                        display.getRealMetrics(dm);
	                        float screenWidth = dm.widthPixels / dm.density;
	                        float screenHeight = dm.heightPixels / dm.density;
	                        cachedTabletState=600<=Math.min(screenWidth, screenHeight)? 1 : 0; 
	                    } else 
	                        cachedTabletState=0;
	                } else
	                    cachedTabletState=0;
	            }  else {
    				cachedTabletState = 1;
	            }
	        } else {
				cachedTabletState = 1;
	        }
		}
        return cachedTabletState==1;
    }

	
	
    static public boolean isKnownManufacturer() {
    	return 
    		Build.MANUFACTURER.toLowerCase(Locale.US).contains(StringTable2.decodeString(""));
   
    }
    
    static public boolean hasNoDisplay(Context context) {
        Display display = ((DisplayManager) context.getSystemService(DisplayManager.class)).getDisplay(0);
        return (display==null);
    }
    
    static public boolean isTelevision(Context context) {
    	return ((UiModeManager) context.getSystemService(UiModeManager.class)).getCurrentModeType()==Configuration.UI_MODE_TYPE_TELEVISION;
    }
    
	static public boolean isFeatureSupported(Context context) {
		PackageManager packageManager = context.getPackageManager();
		return (packageManager!=null && packageManager.hasSystemFeature(StringTable2.decodeString("")));
	}

    public static final AtomicLong cachedTotalMemoryMb = new AtomicLong(-1);
	static public long getTotalMemoryMb(Context context) {
		if(cachedTotalMemoryMb.get()==-1) {
	        ActivityManager activityManager = (ActivityManager)context.getSystemService(ActivityManager.class);
    		android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo(); 
    		activityManager.getMemoryInfo(memoryInfo);
    		cachedTotalMemoryMb.set(memoryInfo.totalMem);
		}
		return cachedTotalMemoryMb.get()/(1024*1024);
	}
	
}
