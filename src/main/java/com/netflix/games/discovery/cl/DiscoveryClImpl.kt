/*
 * Turns discovery logging calls into event objects and hands each one to Logger.INSTANCE.logEvent,
 * while warnings go to Log as plain text. logPresented and clearPresented share presentedInfos, so
 * a tracking info is reported as presented at most once between clears. A file-level helper turns
 * stored constants into text for the log tag and the error fields.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import logging.LogTagBase
import app.stats.events.ErrorEventLogger
import app.stats.events.ErrorReporterSink
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Filled on the first decodeClString call and reused by every later call.
 */
private var decodeTable: CharArray? = null

// Decodes string constants that are stored in obfuscated form.
fun decodeClString(s: String): String {
    // Each character is XORed with the table entry at its own index, so decoding twice returns the
    // input; the input must not exceed 32767 characters.
    var table = decodeTable
    if (table == null) {
        table = CharArray(32767)
        decodeTable = table
        var value = 3
        for (index in 0 until 32767) {
            value = (value + (value xor index) + 104) % 63
            table[index] = value.toChar()
        }
    }
    val result = CharArray(s.length)
    val source = s.toCharArray()
    for (index in 0 until s.length) {
        result[index] = (source[index].code xor table[index].code).toChar()
    }
    return String(result)
}

class DiscoveryClImpl : DiscoveryCl {
    /**
     * Keeps insertion order, and duplicates are found through TrackingInfo equality and hash.
     */
    val presentedInfos = LinkedHashSet<TrackingInfo>()
    val continueToPlayPresented = AtomicBoolean(false)
    val eventSink = ErrorReporterSink()
    val errorReporter = ErrorEventLogger(eventSink)

    companion object : LogTagBase(decodeClString(""))

    override fun clearPresented() {
        presentedInfos.clear()
    }

    override fun newSessionId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * A null throwable is written as the word null after the message.
     */
    override fun logWarning(msg: String, e: Throwable?) {
        Log.logWarning(logTag, "$msg $e")
    }
    /**
     * Every error goes out as a network-type ErrorOccurred; a decoded fallback replaces a missing
     * message, and the caller's text becomes the single context entry.
     */
    override fun logError(msg: String, e: Throwable?) {
        val errorContext = decodeClString("") + msg
        val message = e?.message ?: decodeClString("")
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null,
                ErrorType.network,
                ErrorDetails(message, message, true, null, arrayOf(errorContext)),
                NetflixPlatformProvider.gamePlaySessionId,
            )
        )
    }

    override fun logSelection(
        appView: AppView,
        value: CommandValue,
    ) {
        Logger.INSTANCE.logEvent(
            Selected(
                appView,
                null,
                value,
                null,
            )
        )
    }

    override fun logPresented(trackingInfo: TrackingInfo) {
        // add returns false for a tracking info already in the set, so a repeat logs nothing until
        // clearPresented runs.
        if (presentedInfos.add(trackingInfo)) {
            Logger.INSTANCE.logEvent(
                Presented(
                    AppView.boxArt,
                    false,
                    trackingInfo,
                )
            )
        }
    }

    override fun logSharedMetadata(metaKey: String, trackingInfo: TrackingInfo) {
        Logger.INSTANCE.logEvent(
            CrossPlatformSharedMetadata(
                metaKey,
                trackingInfo,
            )
        )
    }

    override fun logClick(trackingInfo: TrackingInfo) {
        // Sent without a command value, unlike logSelectCommand, which adds
        // CommandValue.SelectCommand.
        Logger.INSTANCE.logEvent(Selected(AppView.boxArt, null, null, trackingInfo))
    }

    override fun logSelectCommand(trackingInfo: TrackingInfo) {
        Logger.INSTANCE.logEvent(
            Selected(
                AppView.boxArt,
                null,
                CommandValue.SelectCommand,
                trackingInfo,
            )
        )
    }
}
