/*
 * Prepares the logging library: it starts the Logger with a new Request and attaches device, OS,
 * time zone, screen, app, SDK, engagement and ESN contexts. It may first start a performance-test
 * session when both test preferences are set, and it logs a last-crash event when crash data is
 * found. The session id lives in a static field, so a test session is started at most once per
 * process.
 */
package com.netflix.mediaclient.service.e;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.context.ScreenResolution;
import com.netflix.cl.model.context.TimeZone;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.context.game.GameAppVersion;
import com.netflix.cl.model.context.game.GameSdkVersion;
import com.netflix.cl.model.event.discrete.LastAppCrashed;
import com.netflix.cl.model.event.session.action.pft.RunTest;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.cl.model.pft.RunType;
import com.netflix.mediaclient.util.logDx;
import com.netflix.mediaclient.util.logEx;

import java.util.Date;

/**
 * Helper class to wrap around handling the initialization of the android logging library.
 */
public final class values {
  /**
   * Stays null until a test session starts; its non-null value stops startPftSession from starting
   * a second one.
   */
  private static Long pftSessionId;

  /**
   * Add shared context to all requests.
   */
  public static void AuthFailureError(Context context) {
    // The test session, if configured, is started before any context is added.
    startPftSession(context);
    Logger.INSTANCE
        .addContext(new com.netflix.cl.model.context.Device(com.netflix.mediaclient.service.configuration.esn.JSONException.AuthFailureError()));
    Logger.INSTANCE.addContext(new com.netflix.cl.model.context.OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
    // getOffset for the current instant gives milliseconds and includes daylight saving, e.g.
    // 3600000 for one hour east of UTC in winter.
    Logger.INSTANCE.addContext(new TimeZone((long) java.util.TimeZone.getDefault().getOffset(new Date()
        .getTime())));
    DisplayMetrics metrics = com.netflix.mediaclient.util.NetworkError.AuthFailureError(context);
    // When no metrics are returned, the screen resolution context is left out.
    if (metrics != null) {
      Logger.INSTANCE.addContext(new ScreenResolution((long) metrics.widthPixels, (long) metrics.heightPixels));
    }
    Logger.INSTANCE.addContext(new GameAppVersion(com.netflix.mediaclient.util.values.AuthFailureError(context)));
    Logger.INSTANCE.addContext(new GameSdkVersion("0.8.3+2106.634835bd"));
    Logger.INSTANCE.addContext(new EngagementState(EngagementType.active));
    // The ESN comes from the stored preference and is added only when logEx.NetworkError accepts
    // it.
    String esn = logDx.NetworkError(context, "nf_drm_esn", null);
    if (logEx.NetworkError(esn)) {
      Logger.INSTANCE.addContext(new Esn(esn));
    }
  }

  private static void startPftSession(Context context) {
    String pftScenario = logDx.NetworkError(context, "pft_scenario", null);
    String pftRunId = logDx.NetworkError(context, "pft_id", null);
    // All three conditions are needed: with pft_scenario set but pft_id missing, no session starts
    // and pftSessionId stays null for a later try.
    if (pftSessionId == null && pftScenario != null && pftRunId != null) {
      RunTest runTest = new RunTest(null, null, RunType.development, pftRunId, pftScenario, null, null);
      pftSessionId = Logger.INSTANCE.startSession(runTest);
    }
  }

  /**
   * Synchronized so that two callers cannot interleave starting the Logger with adding contexts;
   * each call returns its own Request.
   */
  public static synchronized Request values(Context context) {
    Request request = new Request();
    // The Logger is started with the request before contexts are attached and before the crash
    // event is logged.
    Logger.INSTANCE.start(request);
    AuthFailureError(context);
    com.netflix.mediaclient.service.user.AuthFailureError lastCrash = Request$ResourceLocationType.values(context);
    // The crash event is sent only when crash data exists and its NetworkError() value is
    // non-null.
    if (lastCrash != null && lastCrash.NetworkError() != null) {
      Logger.INSTANCE.logEvent(new LastAppCrashed(lastCrash.toString()));
    }
    return request;
  }

}
