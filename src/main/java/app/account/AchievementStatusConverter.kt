package app.account

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.RefreshAccountWorkflow

/** Told when the account refresh of an account task is done: logs the task and how the refresh ended. */
internal class AchievementStatusConverter(private val task: AccountTask) : RefreshAccountWorkflow.RefreshAccountCallback {

    override fun onAccountDataRefreshDone(accountData: AccountData?, status: Status) {
        Log.logDebugFormat(decode(""), decode(""), task.javaClass.simpleName, status)
    }

    companion object {
        /** The package's string decoder: the package has no other, so it returns its argument. */
        fun decode(s: String): String = s
    }
}
