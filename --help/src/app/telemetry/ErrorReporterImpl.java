package app.telemetry;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;

class ErrorReporterImpl implements Platform.ErrorReporter {
  static String logTag;
  final LoggingPlatform platform;

  public ErrorReporterImpl(LoggingPlatform platform) {
    this.platform = platform;
  }

  static {
    logTag = LoggingPlatform.decryptString("");
  }

  @Override
  public void logHandledException(String message) {
    Log.logError(logTag, message);
  }
}
