package app.auth

import app.account.AccountData
import app.status.StatusConstants
import com.netflix.mediaclient.android.app.Status

/**
 * The outcome of an SSO login attempt.
 *
 * On success: [accountData] is non-null and [status] is [StatusConstants.OK].
 * On error:   [accountData] is null and [status] carries the failure detail.
 */
data class LoginResult(
    val accountData: AccountData?,
    val status: Status,
) {
    override fun toString(): String =
        "$toStringPrefix" +
            "$accountData" +
            "$separatorText" +
            "$status" +
            ")"

    companion object {
        internal lateinit var separatorText: String
        internal lateinit var statusParam: String
        internal lateinit var toStringPrefix: String

        init {
            initStrings()
        }

        private fun initStrings() {
            val key = 3515
            NgpLoginClient.decodeKey = key
            separatorText = NgpLoginClient.decodeString("")
            statusParam = NgpLoginClient.decodeString("")
            toStringPrefix = NgpLoginClient.decodeString("")
        }
    }
}
