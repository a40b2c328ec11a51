package app.telemetry;

import android.content.Context;

import app.payload.StringDecoder;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.PreferenceStore2;

import org.json.JSONException;

public abstract class CrashReporter {
  static String crashErrorLabel;
  static String logTag;
  static String handlerTag;
  static String crashPrefKey;
  static String exceptionLabel;
  static String jsonErrorMessage;
  static String uncaughtMessage;
  static String crashSavedMessage;
  static String reportErrorMessage;

  public static void install(StringDecoder decoder) {
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
      Log.logDebug(handlerTag, uncaughtMessage);
      Context context = decoder.context;
      Log.logDebug(logTag, uncaughtMessage);
      com.netflix.cl.model.Error error = ExtCLUtils.toError(crashErrorLabel, null, throwable);
      Log.logDebugFormat(logTag, crashSavedMessage, error);
      try {
        PreferenceStore2.writeString(context, crashPrefKey, error.toJSONObject().toString());
        PreferenceStore2.flush(context);
      } catch (JSONException e) {
        Log.logErrorFormat(logTag, jsonErrorMessage, e);
      }
      previous.uncaughtException(thread, throwable);
    });
  }

  public static void reportException(Throwable throwable) {
    try {
      com.netflix.cl.model.Error error = ExtCLUtils.toError(exceptionLabel, throwable);
      String json = error.toJSONObject().toString();
      Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, json));
    } catch (JSONException e) {
      Log.logErrorFormat(logTag, reportErrorMessage, throwable);
    }
  }

  public static void initStrings(boolean removeFinal) {
    if (removeFinal) {
      initStrings(false);
    }
    exceptionLabel = LoggingPlatform.decryptString("");
    uncaughtMessage = LoggingPlatform.decryptString("");
    reportErrorMessage = LoggingPlatform.decryptString("");
    jsonErrorMessage = LoggingPlatform.decryptString("");
    crashSavedMessage = LoggingPlatform.decryptString("");
    handlerTag = LoggingPlatform.decryptString("");
    logTag = LoggingPlatform.decryptString("");
    crashPrefKey = LoggingPlatform.decryptString("");
    crashErrorLabel = LoggingPlatform.decryptString("");
  }

  static {
    initStrings(false);
  }
}
