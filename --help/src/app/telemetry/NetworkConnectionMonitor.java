package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.MobileConnection;
import com.netflix.cl.model.context.WifiConnection;
import com.netflix.cl.model.context.WiredConnection;
import com.netflix.mediaclient.Log;

public final class NetworkConnectionMonitor {
  static String noNetworkMessage;
  static String typeSeparator;
  static String connectionPrefix;
  static String noServiceMessage;
  static String networkLogTag;
  static String unknownTypeMessage;
  static String updateMessage;
  static String connectivityServiceName;

  public static void updateConnectionState(Context context) {
    Context app = context.getApplicationContext();
    Log.logDebug(networkLogTag, updateMessage);
    ConnectivityManager manager = (ConnectivityManager) app.getApplicationContext().getSystemService(ConnectivityManager.class);
    if (manager == null) {
      Log.logWarning(networkLogTag, noServiceMessage);
      Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
      Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
      Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
      return;
    }
    NetworkInfo active = manager.getActiveNetworkInfo();
    if (active != null) {
      boolean connected = active.isConnectedOrConnecting();
      int type = active.getType();
      if (Log.enabled) {
        StringBuilder sb = new StringBuilder(connectionPrefix);
        sb.append(connected);
        sb.append(typeSeparator);
        sb.append(type);
        Log.logDebug(networkLogTag, sb.toString());
      }
      if (type != 0) {
        if (type != 1) {
          if (type != 6) {
            if (type != 9) {
              StringBuilder sb2 = new StringBuilder(unknownTypeMessage);
              sb2.append(type);
              Log.logDebug(networkLogTag, sb2.toString());
              return;
            }
            if (connected) {
              Logger.INSTANCE.addContext(new WiredConnection());
            } else {
              Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            }
            Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
          } else if (connected) {
            Logger.INSTANCE.addContext(new MobileConnection());
          } else {
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
          }
          Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
          Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
          return;
        }
        if (connected) {
          Logger.INSTANCE.addContext(new WifiConnection());
        } else {
          Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
        }
        Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
        Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
        return;
      }
      if (connected) {
        Logger.INSTANCE.addContext(new MobileConnection());
      } else {
        Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
      }
      Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
      Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
      return;
    }
    Log.logWarning(networkLogTag, noNetworkMessage);
    Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
    Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
    Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
  }

  public static void initStrings(boolean removeFinal) {
    if (removeFinal) {
      initStrings(false);
    }
    typeSeparator = LoggingPlatform.decryptString("");
    updateMessage = LoggingPlatform.decryptString("");
    noServiceMessage = LoggingPlatform.decryptString("");
    networkLogTag = LoggingPlatform.decryptString("");
    unknownTypeMessage = LoggingPlatform.decryptString("");
    noNetworkMessage = LoggingPlatform.decryptString("");
    connectionPrefix = LoggingPlatform.decryptString("");
    connectivityServiceName = LoggingPlatform.decryptString("");
  }

  static {
    initStrings(false);
  }
}
