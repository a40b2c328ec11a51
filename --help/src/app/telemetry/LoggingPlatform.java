package app.telemetry;

import com.netflix.cl.Platform;

public final class LoggingPlatform implements Platform.PlatformImpl {
  public static char[] charTable;
  public final Platform.LocalLogger localLogger = new LocalLoggerImpl(this);
  public final Platform.ErrorReporter errorReporter = new ErrorReporterImpl(this);

  @Override
  public Platform.LocalLogger getLocalLogger() {
    return localLogger;
  }

  @Override
  public Platform.ErrorReporter getErrorReporter() {
    return errorReporter;
  }

  // Builds the key table on first use, then XORs each character with it.
  public static String decryptString(String s) {
    char[] table = LoggingPlatform.charTable;
    if (table == null) {
      LoggingPlatform.charTable = new char[32767];
      int i = 3;
      for (int j = 0; j < 32767; j++) {
        i = (i + (i ^ j) + 50) % 63;
        LoggingPlatform.charTable[j] = (char) i;
      }
    }
    char[] result = new char[s.length()];
    char[] chars = s.toCharArray();
    for (int k = 0; k < s.length(); k++) {
      result[k] = (char) ((LoggingPlatform.charTable[k]) ^ chars[k]);
    }
    return new String(result);
  }
}
