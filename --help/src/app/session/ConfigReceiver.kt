package app.session

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

class ConfigReceiver(private val migrator: PreferenceMigrator)
    : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action == ACTION) {
            Log.logWarning(TAG, MSG)
            migrator.logPreferences()
            migrator.migrate()
        }
    }

    companion object {
        private var ACTION = ""
        private var MSG = ""
        private var TAG = ""
        init {
            initStrings(false)
        }
        private fun initStrings(isMinified: Boolean) {
            if (isMinified) {
                initStrings(false)
            }
            ACTION = SessionStrings.decrypt("")
            TAG = SessionStrings.decrypt("")
            MSG = SessionStrings.decrypt("")
        }
    }
}
