package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.requests.GraphQLAgentLookup;
import app.requests.RequestQueueAgent;
import app.agent.AgentHost;
import app.agent.AgentRegistry;

import com.netflix.cl.EventSender;
import com.netflix.cl.Logger;
import com.netflix.cl.model.envelope.LoggingEnvelope;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.mediaclient.util.EnumAdapter;
import com.netflix.mediaclient.util.HandlerHolder;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.HashMap;
import java.util.Map;

public final class LoggingEventSender extends ZenvaDexRequestQueue implements EventSender {
  static String logTag6;
  static String profileFallbackMessage;
  static String requestBuildMessage;
  static String profileDebugMessage;
  static String mainThreadMessage;
  static String jsonLogMessage;
  static String errorLabel;
  static String requestCreatedMessage;
  static String fallbackTag;
  static String entryMessage;
  static String sentMessage;
  static String fallbackErrorMessage;
  static String threadName;
  static String errorMessage;
  static String outOfMemoryMessage;
  static String dataKey;
  public final Handler handler;
  public final GraphQLAgentLookup requestService;
  public final EventBatch batch = new EventBatch();
  public final NetworkConnectionMonitor networkMonitor = new NetworkConnectionMonitor();

  public LoggingEventSender(PlatformClientContext clientContext, AgentHost agentRegistry) {
    super(clientContext, agentRegistry);
    NetworkConnectionMonitor.updateConnectionState(context);
    HandlerThread thread = new HandlerThread(threadName);
    thread.start();
    handler = new Handler(thread.getLooper());
    requestService = (GraphQLAgentLookup) ((AgentRegistry) agentRegistry).findAgent(GraphQLAgentLookup.class);
  }

  // Not started as an agent: TelemetryService sets up its store and scheduler.
  @Override
  public void doInit() {
  }

  @Override
  public String getAgentName() {
    return LoggingPlatform.decryptString("");
  }

  @Override // com.netflix.cl.EventSender
  public void send(LoggingEnvelope envelope) {
    String name = userAgent.getCurrentProfileGuid();
    if (Log.enabled) {
      Log.logDebugFormat(logTag6, profileDebugMessage, Integer.valueOf(envelope.getNumberOfEvents()), name);
    }
    handler.post(() -> sendEnvelope(envelope, name, null));
  }

  @Override // com.netflix.cl.EventSender
  public void sendWithData(LoggingEnvelope envelope, String data) {
    String profile = userAgent.getCurrentProfileGuid();
    if (Log.enabled) {
      Log.logDebugFormat(logTag6, profileDebugMessage, Integer.valueOf(envelope.getNumberOfEvents()), profile);
    }
    Map dataMap = null;
    if (!HtmlFormatter.isEmpty(data)) {
      dataMap = new HashMap();
      dataMap.put(dataKey, data);
    }
    Map dataCopy = dataMap;
    handler.post(() -> sendEnvelope(envelope, profile, dataCopy));
  }

  public final void sendEnvelope(LoggingEnvelope envelope, String profileId, Map<String, String> extras) {
    Handler mainHandler = HandlerHolder.handler;
    boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
    if (mainThread) {
      throw new IllegalStateException(mainThreadMessage);
    }
    if (Log.enabled) {
      Log.logDebugFormat(logTag6, entryMessage, Integer.valueOf(envelope.getNumberOfEvents()), Boolean.valueOf(!mainThread));
    }
    try {
      String json = envelope.toJSONObject().toString();
      if (Log.enabled) {
        Log.logVerbose(logTag6, jsonLogMessage);
        Log.logChunked(logTag6, json);
      }
      String encoded = encryptBody(json);
      if (encoded != null) {
        pendingIds.add(encoded);
      }
      Log.logDebug(logTag6, requestCreatedMessage);
      RequestResultHandler callback = new RequestResultHandler(this, json);
      Log.logDebug(logTag6, requestBuildMessage);
      if (profileId == null) {
        Log.logDebug(logTag6, profileFallbackMessage);
        profileId = userAgent.getCurrentProfileGuid();
      }
      NetflixDataRequest request = volleyLogger.createAuthenticatedRequest(this.context, profileId, encoded, json, extras, callback);
      ((RequestQueueAgent) requestService).dispatchRequest(request);
      Log.logDebug(logTag6, sentMessage);
    } catch (OutOfMemoryError e) {
      Log.logErrorWithThrowable(logTag6, outOfMemoryMessage, e);
      int value = EnumAdapter.value;
      System.gc();
      try {
        com.netflix.cl.model.Error error = ExtCLUtils.toError(errorLabel, null, e);
        if (error != null) {
          Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, error.toJSONObject().toString()));
        }
      } catch (Throwable t) {
        Log.logErrorWithThrowable(fallbackTag, fallbackErrorMessage, t);
      }
    } catch (Throwable t2) {
      Log.logErrorWithThrowable(logTag6, errorMessage, t2);
    }
  }

  
  public static void initStrings(boolean removeFinal) {
    if (removeFinal) {
      initStrings(false);
    }
    sentMessage = LoggingPlatform.decryptString("");
    threadName = LoggingPlatform.decryptString("");
    logTag6 = LoggingPlatform.decryptString("");
    fallbackErrorMessage = LoggingPlatform.decryptString("");
    mainThreadMessage = LoggingPlatform.decryptString("");
    dataKey = LoggingPlatform.decryptString("");
    requestBuildMessage = LoggingPlatform.decryptString("");
    profileFallbackMessage = LoggingPlatform.decryptString("");
    requestCreatedMessage = LoggingPlatform.decryptString("");
    outOfMemoryMessage = LoggingPlatform.decryptString("");
    jsonLogMessage = LoggingPlatform.decryptString("");
    fallbackTag = LoggingPlatform.decryptString("");
    entryMessage = LoggingPlatform.decryptString("");
    errorMessage = LoggingPlatform.decryptString("");
    profileDebugMessage = LoggingPlatform.decryptString("");
    errorLabel = LoggingPlatform.decryptString("");
  }

  static {
    initStrings(false);
  }
}
