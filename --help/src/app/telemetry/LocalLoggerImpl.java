package app.telemetry;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;

class LocalLoggerImpl implements Platform.LocalLogger {
  static String logTag;
  final LoggingPlatform platform;

  public LocalLoggerImpl(LoggingPlatform platform) {
    this.platform = platform;
  }

  static {
    initStrings(false);
  }

  @Override
  public boolean isDebug() {
    return true;
  }

  @Override
  public void debug(String message) {
    Log.logDebug(logTag, message);
  }

  @Override
  public void error(String message) {
    Log.logError(logTag, message);
  }

  @Override
  public void debug(String message, Object... args) {
    Log.logDebugFormat(logTag, message, args);
  }

  @Override
  public void error(String message, Object... args) {
    Log.logErrorFormat(logTag, message, args);
  }

  
  public static void initStrings(boolean removeFinal) {
    if (removeFinal) {
      initStrings(false);
    }
    logTag = LoggingPlatform.decryptString("");
  }
}
