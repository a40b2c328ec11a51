package com.netflix.android.api.netflixsdk;

import android.app.Activity;

import com.netflix.games.performance.crashreporting.CrashReporterConfig;

/** The SDK's core calls: sign-in check, menu, locale, events and crash reporting. */
public interface NetflixSdk {
    void checkUserAuth(Activity activity);

    void showNetflixMenu(Activity activity, int openTo);

    void hideNetflixMenu(Activity activity);

    void showNetflixAccessButton(Activity activity);

    void hideNetflixAccessButton(Activity activity);

    void setLocale(Locale locale);

    void sendCLEvent(String name, String data);

    CrashReporterConfig getCrashReporterConfig();

    String getSdkVersion();

    void leaveBreadcrumb(String message);

    void logHandledException(Throwable throwable);
}
