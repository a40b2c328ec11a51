package esn

import android.content.Context
import app.license.ClientMslContext
import com.netflix.mediaclient.util.PreferenceStore2

/**
 * Tells whether the device's ESN changed since the MSL session was last created with it: the last
 * ESN is kept in the preferences and read once into [cache] (cleared once a session is created).
 */
object EsnMigrator {

    @JvmStatic
    var cache: String? = null

    @JvmStatic
    fun hasEsnMigrated(context: Context, esn: String?): Boolean {
        val last = cache ?: PreferenceStore2.getString(context, ClientMslContext.decode(""), null).also { cache = it }
        return last != null && esn != null && last != esn
    }

    @JvmStatic
    fun remember(context: Context, esn: String?) {
        if (esn != null) PreferenceStore2.putString(context, ClientMslContext.decode(""), esn)
    }
}
