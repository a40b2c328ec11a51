package com.netflix.mediaclient.util;

import android.content.Context;

import app.agent.PlatformContextProvider;

import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.Map;

public abstract class AnalyticsParams {
    static String trueLabel;
    static String falseLabel;
    
    static String carrierKey;
    static String sessionKey;
    static String networkKey;
    static String platformKey;
    static String platformTypeKey;
    static String tabletKey;
    static String nativeKey;
    static String sdkVersionKey;
    static String memoryKey;
    static String clientVersionKey;
    static String clientIdKey;
    static String extraKey;
    
    static String unknownValue;
    static String nativeValue;
    static String platformValue;
    
    static String missingMemoryMessage;

    static {
    	initStrings(false);
    }

    public static void putDeviceParams(Context appContext, Map sessionParams) {
        sessionParams.put(nativeKey, nativeValue);
        String v = DeviceInfo.getSdkVersion(); 
        sessionParams.put(sdkVersionKey, v);
        sessionParams.put(tabletKey, DeviceTypeUtil.isTablet(appContext)?trueLabel:falseLabel);
        sessionParams.put(platformTypeKey, nativeValue);
        
        String key=null;
        synchronized (DeviceInfo.class) {
            key=DeviceInfo.memoryLevel;
            if (key == null) throw new IllegalStateException(missingMemoryMessage);
		}
        
        sessionParams.put(memoryKey, key);
    }

    public static void putSessionParams(Context appContext, Map sessionParams, String sessionId, String extra) {
    	
        PlatformClientContext platformClientContext = PlatformContextProvider.getClientContext();
        String clientId=null;
        Integer clientVersion=null;
        
        if(platformClientContext!=null) {
        	clientId=platformClientContext.getClientId();
        	clientVersion=platformClientContext.getResponseCode();
        }
        
        sessionParams.put(sessionKey, sessionId);
        sessionParams.put(clientIdKey, clientId!=null?clientId:unknownValue);
        if(clientVersion!=null) sessionParams.put(clientVersionKey, clientVersion.toString());

        
        String anotherKeyValue=null;
        
        anotherKeyValue=BuildInfo.getNetworkInfo(appContext);
        sessionParams.put(networkKey, anotherKeyValue);
        anotherKeyValue=BuildInfo.getCarrierName(appContext);
        sessionParams.put(carrierKey, anotherKeyValue);
        anotherKeyValue=platformValue;
        sessionParams.put(platformKey, anotherKeyValue);
        if(extra!=null) sessionParams.put(extraKey, extra);
        
        putDeviceParams(appContext,sessionParams);
    }
    
    public static void initStrings(boolean linkToAdSession) {
        if(linkToAdSession) initStrings(false);
        
    	falseLabel=StringTable2.decodeString("");
    	memoryKey=StringTable2.decodeString("");
    	platformValue=StringTable2.decodeString("");
    	missingMemoryMessage=StringTable2.decodeString("");
    	unknownValue=StringTable2.decodeString("");
    	nativeValue=StringTable2.decodeString("");
    	nativeKey=StringTable2.decodeString("");
    	extraKey=StringTable2.decodeString("");
    	sessionKey=StringTable2.decodeString("");
    	platformTypeKey=StringTable2.decodeString("");
    	clientVersionKey=StringTable2.decodeString("");
    	carrierKey=StringTable2.decodeString("");
    	platformKey=StringTable2.decodeString("");
    	trueLabel=StringTable2.decodeString("");
    	networkKey=StringTable2.decodeString("");
    	tabletKey=StringTable2.decodeString("");
    	sdkVersionKey=StringTable2.decodeString("");
    	clientIdKey=StringTable2.decodeString("");
    }
}
