/*
 * Starts screens and other apps from a Context. It opens GdpActivity for a NetflixActivity, builds
 * deep-link intents from fixed URI parts plus a profile number and request id, and opens an app
 * package through a chain of fallbacks. Each step stops at the first start that succeeds. When no
 * activity can handle an intent, the error is logged under this object's tag and is not thrown.
 */
package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.GdpActivity
import app.logging.LogTagBase

object GdpLauncher : LogTagBase(ServiceCompanion.decodeString("")) {
    /**
     * Any other kind of Context is skipped: nothing is launched and nothing is logged.
     */
    fun startGdpActivity(profileGuid: Int, context: Context, url: String?) {
        val activity = context as? NetflixActivity
        if (activity != null) {
            // Each call makes a new session key for the activity it starts.
            val sessionKey =
                NetflixActivitySessionKeyGenerator.generate(ServiceCompanion.decodeString(""))
            GdpActivity.startGdpActivity(activity, sessionKey, profileGuid, url)
        }
    }

    fun openDeepLinkFallback(
        context: Context,
        profileGuid: Int,
        lookupUrl: String?,
        requestId: String,
    ) {
        // The path is a fixed segment followed by the profile number, and lookupUrl is added only
        // when it is non-null. For example, with profileGuid 42 and a null lookupUrl, the path
        // ends in /42 and the query holds only the request id.
        val uri = Uri.Builder()
            .scheme(ServiceCompanion.decodeString(""))
            .authority(ServiceCompanion.decodeString(""))
            .appendPath(ServiceCompanion.decodeString(""))
            .appendPath(profileGuid.toString())
            .let { if (lookupUrl != null) it.appendQueryParameter(ServiceCompanion.decodeString(""), lookupUrl) else it }
            .appendQueryParameter(ServiceCompanion.decodeString(""), requestId)
            .build()

        val intent = Intent(ServiceCompanion.decodeString(""), uri)
        try {
            // Only ActivityNotFoundException is caught and logged; other exceptions from the start
            // go to the caller.
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            Log.logError(logTag, ServiceCompanion.decodeString("") + e.message)
        }
    }

    /**
     * Passes gameId as the profile number and payload as lookupUrl, so a game gets the same URI
     * shape as openDeepLink.
     */
    fun launchGame(context: Context, gameId: Int, requestId: String, payload: String?) =
        openDeepLink(context, gameId, payload, requestId)

    fun openDeepLink(
        context: Context,
        profileGuid: Int,
        lookupUrl: String?,
        requestId: String,
    ) {
        // Builds the same URI and intent as openDeepLinkFallback.
        val uri = Uri.Builder()
            .scheme(ServiceCompanion.decodeString(""))
            .authority(ServiceCompanion.decodeString(""))
            .appendPath(ServiceCompanion.decodeString(""))
            .appendPath(profileGuid.toString())
            .let { if (lookupUrl != null) it.appendQueryParameter(ServiceCompanion.decodeString(""), lookupUrl) else it }
            .appendQueryParameter(ServiceCompanion.decodeString(""), requestId)
            .build()

        val intent = Intent(ServiceCompanion.decodeString(""), uri)
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            Log.logError(logTag, ServiceCompanion.decodeString("") + e.message)
        }
    }

    fun launchPackage(
        context: Context,
        packageName: String,
        requestId: String?,
        deeplinkUri: String?,
    ) {
        if (deeplinkUri != null) {
            // Step one: the request id is appended only when it is non-null, and one fixed
            // parameter is always added after it.
            val builder = android.net.Uri.parse(deeplinkUri).buildUpon()
                .let {
                    if (requestId != null)
                        it.appendQueryParameter(ServiceCompanion.decodeString(""), requestId)
                    else it
                }
                .appendQueryParameter(ServiceCompanion.decodeString(""), ServiceCompanion.decodeString(""))
            val uri = builder.build().toString()
            val parsed = Uri.parse(uri)
            val intent = Intent(ServiceCompanion.decodeString(""), parsed)
            try {
                ContextCompat.startActivity(context, intent, null)
                // A successful start ends the method. A failure falls through to the package's
                // launch intent.
                return
            } catch (e: ActivityNotFoundException) {
                Log.logError(logTag, ServiceCompanion.decodeString("") + e.message)
            }
        }

        // This is null when the package is not installed or has no launcher activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            // Unlike the other starts, this one is not wrapped in a try.
            ContextCompat.startActivity(context, launchIntent, null)
            // Opaque predicate: never entered while scratchCode keeps its initial value
            if ((scratchCode xor 0x1339) != 0) {
                while (true) {
                    val code = scratchCode
                    val shifted = code + 104
                    if (shifted != 64) {
                        if (shifted != 262) {
                            if (shifted != 391) {
                                if (shifted != 562) {
                                    continue
                                }
                                scratchCode = (code shr 69) * 83 shr 112
                            }
                            scratchCode *= 70
                            continue
                        }
                        while (true) {
                            scratchCode = scratchCode shr 55 shr 18
                        }
                    }
                    while (true) {
                        scratchCode = scratchCode * 46 * 74 * 20
                    }
                }
            }
            return
        }

        // No launch intent for the package: try opening it through another intent
        val intent = Intent(ServiceCompanion.decodeString(""))
        intent.data = Uri.parse(ServiceCompanion.decodeString("") + packageName)
        intent.putExtra(ServiceCompanion.decodeString(""), ServiceCompanion.decodeString(""))
        intent.putExtra(ServiceCompanion.decodeString(""), requestId)

        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            Log.logError(logTag, ServiceCompanion.decodeString("") + e.message)

            // Last fallback: a URI built from the package name and the request id
            val fallbackIntent = Intent(
                ServiceCompanion.decodeString(""),
                Uri.parse(ServiceCompanion.decodeString("") + packageName + ServiceCompanion.decodeString("") + requestId)
            )
            try {
                ContextCompat.startActivity(context, fallbackIntent, null)
            } catch (e2: ActivityNotFoundException) {
                // If this also fails, the error is logged and the method returns without launching
                // anything.
                Log.logError(logTag, ServiceCompanion.decodeString("") + e2.message)
            }
        }
    }

    var scratchCode = 4921
}
