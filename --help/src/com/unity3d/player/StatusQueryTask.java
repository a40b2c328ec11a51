package com.unity3d.player;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

class StatusQueryTask implements Runnable
{
    private IAssetPackManagerStatusQueryCallback callback;
    private long requestId;
    private String[] packNames;
    private int[] statuses;
    private int[] errorCodes;

    static {
        androidoyunclub.registerNativesForClass(105, StatusQueryTask.class);
        Hidden0.special_clinit_105_20(StatusQueryTask.class);
    }
    
    /**
     * The three arrays are stored by reference, not copied. Later writes by the caller are visible
     * to run().
     */
    StatusQueryTask(IAssetPackManagerStatusQueryCallback callback, long requestId, String[] packNames, int[] statuses, int[] errorCodes) {
	    this.callback = callback;
	    this.requestId = requestId;
	    this.packNames = packNames;
	    this.statuses = statuses;
	    this.errorCodes = errorCodes;
    }
    
    @Override
    public native void run();
}
