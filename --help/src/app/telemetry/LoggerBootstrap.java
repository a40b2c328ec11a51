package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import drm.identity.DeviceInfoBase;
import app.payload.JsonWrapper;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Device;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.context.OsVersion;
import com.netflix.cl.model.context.ScreenResolution;
import com.netflix.cl.model.context.TimeZone;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.context.game.mobile.AndroidWebViewPackageInfo;
import com.netflix.cl.model.context.game.mobile.GameAppVersion;
import com.netflix.cl.model.context.game.mobile.GameSdkVersion;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.LastAppCrashed;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.BuildInfo;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.mediaclient.util.PreferenceStore2;

import java.util.Date;

public abstract class LoggerBootstrap {
  static String windowServiceName;
  static String logTag;
  static String sessionReadMessage;
  static String crashPrefKey;
  static String loadErrorMessage;
  static String startTag;
  static String startMessage;
  static String esnPrefKey;
  static String loadedSessionMessage;
  static String sdkVersion;
  static String noCrashMessage;
  static String crashFoundMessage;

  public static synchronized LoggingPlatform start(Context context) {
    Log.logDebug(startTag, startMessage);
    LoggingPlatform platform = new LoggingPlatform();
    Logger.INSTANCE.start(platform);
    addDeviceContext(context);
    JsonWrapper wrapper = null;
    try {
      String raw = PreferenceStore2.readString(context, crashPrefKey, null);
      Log.logDebugFormat(logTag, sessionReadMessage, raw);
      if (raw != null) {
        wrapper = new JsonWrapper(raw);
      }
      if (wrapper != null) {
        Log.logDebugFormat(logTag, loadedSessionMessage, wrapper);
      }
    } catch (Throwable t) {
      Log.logErrorWithThrowable(logTag, loadErrorMessage, t);
    }
    PreferenceStore2.remove(context, crashPrefKey);
    if (wrapper != null) {
      Log.logDebugFormat(logTag, crashFoundMessage, wrapper);
      if (wrapper.json != null) {
        Logger.INSTANCE.logEvent(new LastAppCrashed(wrapper.toString()));
      } else {
        Log.logDebug(logTag, noCrashMessage);
      }
    }
    return platform;
  }

  public static void addDeviceContext(Context context) {
    Logger logger = Logger.INSTANCE;
    logger.addContext(new Device(DeviceInfoBase.buildDeviceName()));
    logger.addContext(new OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
    logger.addContext(new TimeZone((long) java.util.TimeZone.getDefault().getOffset(new Date().getTime())));
    WindowManager wm = (WindowManager) context.getSystemService(WindowManager.class);
    Display display;
    DisplayMetrics metrics;
    if (wm != null && (display = wm.getDefaultDisplay()) != null) {
      metrics = new DisplayMetrics();
      display.getRealMetrics(metrics);
    } else {
      metrics = null;
    }
    if (metrics != null) {
      logger.addContext(new ScreenResolution((long) metrics.widthPixels, (long) metrics.heightPixels));
    }
    logger.addContext(new GameAppVersion(BuildInfo.getAppVersion(context), BuildInfo.getVersionCode(context)));
    logger.addContext(new GameSdkVersion(sdkVersion));
    logger.addContext(new EngagementState(EngagementType.active));
    try {
      PackageInfo webView = WebView.getCurrentWebViewPackage();
      if (webView != null) {
        String pkg = webView.packageName;
        String ver = webView.versionName;
        if (pkg != null && ver != null) {
          Logger.INSTANCE.addContext(new AndroidWebViewPackageInfo(pkg, ver));
        }
      }
    } catch (Exception e) {
      Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, e.getMessage()));
    }
    String input = PreferenceStore2.readString(context, esnPrefKey, null);
    if (!HtmlFormatter.isEmpty(input)) {
      Esn esn = new Esn(input);
      Logger.INSTANCE.addContext(esn);
    }
  }

  
  public static void initStrings(boolean removeFinal) {
    if (removeFinal) {
      initStrings(false);
    }
    esnPrefKey = LoggingPlatform.decryptString("");
    sessionReadMessage = LoggingPlatform.decryptString("");
    loadedSessionMessage = LoggingPlatform.decryptString("");
    windowServiceName = LoggingPlatform.decryptString("");
    loadErrorMessage = LoggingPlatform.decryptString("");
    sdkVersion = LoggingPlatform.decryptString("");
    startMessage = LoggingPlatform.decryptString("");
    crashPrefKey = LoggingPlatform.decryptString("");
    startTag = LoggingPlatform.decryptString("");
    crashFoundMessage = LoggingPlatform.decryptString("");
    noCrashMessage = LoggingPlatform.decryptString("");
    logTag = LoggingPlatform.decryptString("");
  }

  static {
    initStrings(false);
  }
}
