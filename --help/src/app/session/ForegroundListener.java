package app.session;

import app.controller.GameSessionAgent;
import app.controller.GameSessionReporter;
import app.status.ActivityHostBase;
import app.status.ActivityStateListener;

import com.netflix.mediaclient.Log;

class ForegroundListener implements ActivityStateListener {
    static String noActivityMessage;
    static String lifecycleTag;
    static String foregroundTag;
    static String inactiveMessage;
    static String foregroundMessage;
    static String backgroundMessage;
    static String backgroundLogMessage;
    static String resumeReason;
    static String pauseReason;

    final UiSessionManager sessionManager;

    static {
        initStrings(false);
    }


    @Override
    public void onForeground(ActivityHostBase activity) {
        var context = sessionManager.agent;
        if (context != null) {
            GameSessionReporter reporter = ((GameSessionAgent) context).coordinator;
            if (reporter != null) {
                Log.logDebug(foregroundTag, foregroundMessage);
                reporter.onAppForeground(resumeReason);
            }
        }
    }

    public ForegroundListener(UiSessionManager manager) {
        this.sessionManager = manager;
    }

    @Override
    public void onBackground(ActivityHostBase activity) {
        Log.logDebug(lifecycleTag, backgroundLogMessage);

        var context = sessionManager.agent;
        if (context != null) {
            Log.logDebug(lifecycleTag, backgroundMessage);

            GameSessionReporter reporter = ((GameSessionAgent) context).coordinator;
            if (reporter != null) {
                Log.logDebug(foregroundTag, inactiveMessage);
                reporter.onAppBackground(pauseReason);
            }
        } else {
            Log.logWarning(lifecycleTag, noActivityMessage);
        }
    }



    public static void initStrings(boolean r) {
        if (r) {
            initStrings(false);
        }

        noActivityMessage = LabeledText.decodeText("");
        resumeReason = LabeledText.decodeText("");
        lifecycleTag = LabeledText.decodeText("");
        foregroundMessage = LabeledText.decodeText("");
        inactiveMessage = LabeledText.decodeText("");
        backgroundMessage = LabeledText.decodeText("");
        foregroundTag = LabeledText.decodeText("");
        backgroundLogMessage = LabeledText.decodeText("");
        pauseReason = LabeledText.decodeText("");
    }
}
