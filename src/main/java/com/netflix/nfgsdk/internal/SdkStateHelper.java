/*
 * Builds NetflixSdkState values from the user agent's current profile and records deep-link
 * context on the logger. logDeepLink takes the intent's URI and appends a source parameter. The
 * source comes from the link context's first value when present, otherwise from the first "source"
 * query parameter. It logs the link when non-empty and logs the shared context whenever a link
 * context exists. buildState parses the profile's primary language into a Locale, adding a script
 * suffix for Chinese languages.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;
import android.net.Uri;

import com.netflix.android.api.netflixsdk.Locale;
import com.netflix.android.api.netflixsdk.NetflixProfile;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeepLinkInput;
import com.netflix.cl.model.context.DeepLinkSharedContext;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.util.HtmlFormatter;

import app.session.DeepLinkHandler;
import app.session.LabeledText;

import java.util.List;

final class SdkStateHelper {

    /**
     * Returns null for a null URI or when getQueryParameters throws, which Android does for
     * non-hierarchical URIs such as mailto links.
     */
    private static List<String> getSourceParams(Uri deepLinkData) {
        if (deepLinkData == null) {
            return null;
        }
        try {
            return deepLinkData.getQueryParameters("source");
        } catch (Throwable ignored) {

        }
        return null;
    }

    static void logDeepLink(Intent intent) {
        if (intent == null) {
            return;
        }
        LabeledText args = DeepLinkHandler.getLinkContext(intent);
        Uri deepLinkData = intent.getData();
        // With no URI the builder starts empty, so the result is either "source=x" alone or empty.
        StringBuilder sb = deepLinkData != null ? new StringBuilder(deepLinkData + "") : new StringBuilder();
        // A non-empty link context value takes priority; the URI's own source parameter is read
        // only when it is absent, and only its first value is used.
        if (args != null && !HtmlFormatter.isEmpty(args.first)) {
            appendSource(sb, deepLinkData, args.first);
        } else {
            List<String> values = getSourceParams(deepLinkData);
             if (values != null && values.size() > 0) {
                 appendSource(sb, deepLinkData, values.get(0));
             }
        }
        String link = sb.toString();
        if (!HtmlFormatter.isEmpty(link)) {
            Logger.INSTANCE.addContext(new DeepLinkInput(link, 1.0D));
        }
        // The shared context is logged whenever a link context exists, even when its first value
        // was empty.
        if (args != null) {
            Logger.INSTANCE.addContext(new DeepLinkSharedContext(args.second));
        }
    }

    private static void appendSource(StringBuilder sb, Uri deepLinkData, String source) {
        if (!HtmlFormatter.isEmpty(source)) {
            if (deepLinkData != null) {
                if (HtmlFormatter.isEmpty(deepLinkData.getQuery())) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
            }
            sb.append("source=");
            sb.append(source);
        }
    }

    static NetflixSdkState buildState(UserAgent userAgent, NetflixSdkState state) {
        NetflixProfile profile = null;
        // With no current profile the new state has a null profile.
        UserProfile currentProfile = userAgent.getCurrentProfile();
        if (currentProfile != null) {
            profile = new NetflixProfile();
            profile.gamerProfileId = currentProfile.getGamerProfileId();
            profile.loggingId = currentProfile.getLoggingId();
            profile.netflixAccessToken = currentProfile.getGamerAccessToken();

            String language = currentProfile.getPrimaryLanguage();
            Locale locale = new Locale();

            if (language != null) {
                // Splitting on "-": "en" sets only language, "pt-BR" sets language and country,
                // and three parts also set variant. Four or more parts leave all three fields
                // null.
                String[] languageSplits = language.split("-");
                if (languageSplits.length == 1) {
                    locale.language = languageSplits[0];
                } else if (languageSplits.length == 2) {
                    locale.language = languageSplits[0];
                    locale.country = languageSplits[1];
                } else if (languageSplits.length == 3) {
                    locale.language = languageSplits[0];
                    locale.country = languageSplits[1];
                    locale.variant = languageSplits[2];
                }
            }

            // Language matching ignores case and the country is upper-cased before the switch.
            // Example: "zh-TW" gives language "zh-Hant", while "zh" alone (country null, matched
            // as "") gives "zh-Hans". The suffix is appended to the language as originally
            // written.
            if (locale.language != null && (locale.language.equalsIgnoreCase("zh") ||
                    locale.language.equalsIgnoreCase("yue"))) {
                switch (locale.country == null ? "" : locale.country.toUpperCase()) {
                    case "HK":
                    case "MO":
                    case "TW":
                    case "AU":
                    case "ID":
                    case "BN":
                    case "VN":
                    case "US":
                        locale.language += "-Hant";
                        break;
                    default:
                        locale.language += "-Hans";
                }
            }

            profile.locale = locale;
        }
        NetflixSdkState newState = new NetflixSdkState(profile, state.currentProfile);
        return newState;
    }
}
