package app.session

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.deviceid.ApiUrlProvider
import app.deviceid.ZenvaDexLoader as NetworkType
import app.endpoint.UrlProvider
import app.lookup2.KeyType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.PreferenceStore2
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class PreferenceMigrator(private val context: Context) {
    private val keys = listOf(
        SessionStrings.decrypt(""),
        SessionStrings.decrypt(""),
        SessionStrings.decrypt(""),
        SessionStrings.decrypt(""),
        SessionStrings.decrypt(""),
        SessionStrings.decrypt(""),
        SessionStrings.decrypt(""),
    )

    init {
        Log.logDebug(SessionStrings.decrypt(""), SessionStrings.decrypt(""))
        logPreferences()
        migrate()
        registerReceiver()
    }

    fun migrate() {
        val oldPreferences = PreferenceStore2.getString(
            context,
            SessionStrings.decrypt(""),
            null
        )?.let { json ->
            try {
                JSONObject(json)
            } catch (e: JSONException) {
                Log.logDebug(SessionStrings.decrypt(""), "${SessionStrings.decrypt("")}$e")
                JSONObject()
            }
        } ?: run {
            Log.logDebug(SessionStrings.decrypt(""), SessionStrings.decrypt(""))
            null
        }
        oldPreferences?.let { json ->
            keys.forEach { key ->
                val value = json.optString(key)
                if (value.isEmpty()) {
                    PreferenceStore2.remove(context, key)
                } else {
                    PreferenceStore2.putString(context, key, value)
                }
            }
        }

        val oldKeyType = PreferenceStore2.getString(
            context,
            SessionStrings.decrypt(""),
            null
        )
        if (!HtmlFormatter.isEmpty(oldKeyType)) {
            KeyType.keyLookup.fromKey(
                oldKeyType!!.toInt()
            ).let {
                PreferenceStore2.putInt(
                    it.keyCode,
                    context,
                    SessionStrings.decrypt("")
                )
                PreferenceStore2.clear(context)
            }
        }

        val oldNetworkType = PreferenceStore2.getString(
            context,
            SessionStrings.decrypt(""),
            null
        )
        if (!HtmlFormatter.isEmpty(oldNetworkType)) {
            val upperCaseNetworkType = oldNetworkType!!.uppercase(Locale.ENGLISH)
            val oldNetworkTypeValue = NetworkType.values().firstOrNull {
                HtmlFormatter.safeEquals(upperCaseNetworkType, it.name)
            }?.ordinal ?: -1
            if (oldNetworkTypeValue >= 0 &&
                oldNetworkTypeValue <= 3
            ) {
                if (oldNetworkTypeValue == ApiUrlProvider.getNetworkType(context).code) {
                    Log.logDebug(
                        SessionStrings.decrypt(""),
                        "${SessionStrings.decrypt("")}$oldNetworkTypeValue${SessionStrings.decrypt("")}"
                    )
                } else {
                    UrlProvider.prepare(context)
                    val logMessage = "${SessionStrings.decrypt("")}$oldNetworkType"
                    Log.logDebug(SessionStrings.decrypt(""), logMessage)
                    PreferenceStore2.putInt(
                        oldNetworkTypeValue,
                        context,
                        SessionStrings.decrypt("")
                    )
                }
            } else {
                Log.logDebug(
                    SessionStrings.decrypt(""),
                    "${SessionStrings.decrypt("")}$oldNetworkType"
                )
            }
        }

        val currentDimension = SessionStrings.decrypt("")
        val currentDimensionValue = PreferenceStore2
            .getString(context, SessionStrings.decrypt(""), null)
        if (HtmlFormatter.isEmpty(currentDimensionValue)) {
            // Opaque branch: the counter starts above the threshold
            if (counter <= 5974) {
                while (true) {
                    val current = counter
                    val next = when (current + 234) {
                        13 -> counter % 117 xor 0x74e
                        60 -> {
                            counter = (current shr 64) + current + current
                            counter % 117 xor 0x74e
                        }
                        160 -> current * 78
                        else -> continue
                    }
                    counter = next
                }
            }
        } else {
            val upperCaseDimension =
                currentDimensionValue!!.uppercase(
                    Locale.ENGLISH
                )
            PreferenceStore2.putString(
                context,
                currentDimension,
                upperCaseDimension
            )
        }

        val currentExperiment = SessionStrings.decrypt("")
        val currentExperimentValue =
            PreferenceStore2.getString(
                context,
                SessionStrings.decrypt(""),
                null
            )
        if (!HtmlFormatter.isEmpty(currentExperimentValue)) {
            val upperCaseExperiment = currentExperimentValue!!.uppercase(Locale.ENGLISH)
            PreferenceStore2.putString(
                context,
                currentExperiment,
                upperCaseExperiment
            )
        }
    }

    fun logPreferences() {
        val all = context.getSharedPreferences(
            SessionStrings.decrypt(""),
            Context.MODE_PRIVATE
        ).all
        if (all.isEmpty()) {
            Log.logDebug(SessionStrings.decrypt(""), SessionStrings.decrypt(""))
        } else {
            Log.logDebug(SessionStrings.decrypt(""), SessionStrings.decrypt(""))
        }
        all.forEach { (key, value) ->
            Log.logDebug(SessionStrings.decrypt(""), "$key${SessionStrings.decrypt("")}$value")
        }
    }

    fun registerReceiver() {
        Log.logWarning(SessionStrings.decrypt(""), SessionStrings.decrypt(""))
        val filter = IntentFilter(SessionStrings.decrypt(""))
        val receiver = ConfigReceiver(this)
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(
                receiver,
                filter,
                2
            )
        } else {
            context.registerReceiver(
                receiver,
                filter,
                null,
                null
            )
        }
    }

    companion object {
        var counter = 5975
    }
}
