/*
 * Writes chosen entries of the "nfxpref" shared preferences to the debug log. It first logs a
 * header saying whether the map is empty, then one "key: value" line for each stored key on the
 * fixed list.
 */
package com.netflix.nfgsdk.internal

import android.content.Context

import com.netflix.mediaclient.Log

class PreferenceDump {
    companion object {
        private val keysToDump = listOf(
            "stack",
            "country",
            "language",
            "pft_id",
            "pft_scenario",
            "network_speed"
        )

        fun dumpPreferences(context: Context) {
            val preferences = context.getSharedPreferences(
                "nfxpref", Context.MODE_PRIVATE
            ).getAll()

            if (preferences.isEmpty()) {
                Log.logDebug(
                    "nf_AutomationUtils", "Preferences map is empty"
                )
            } else {
                Log.logDebug(
                    "nf_AutomationUtils", "Logging preferences map:"
                )
            }

            // Keys not in keysToDump are never logged, and listed keys missing from the store
            // produce no line, so the header can appear with nothing after it.
            for ((key, value) in preferences.filterKeys { it in keysToDump })
                Log.logDebug(
                    "nf_AutomationUtils", "$key: $value"
                )
        }
    }
}
