package app.graphql

import app.schema.types.HashHelper

import app.autohandle.FetchStatus
import util.StringFormatter

data class HandleStatus(
    val status: FetchStatus,
    val handle: String? = null,
    val retryMs: Int = 0,
    val errorDescription: String? = null,
) {
    override fun hashCode(): Int {
        val statusHash = status.hashCode() * 31
        val handleHash = (statusHash + (handle?.hashCode() ?: 0)) * 31
        val retryHash = HashHelper.combine(retryMs, handleHash, 31)
        return retryHash + (errorDescription?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleStatus) return false

        if (status != other.status || handle != other.handle || retryMs != other.retryMs) {
            return false
        }

        if (errorDescription != other.errorDescription) return false

        return true
    }

    override fun toString(): String =
        StringFormatter.appendAndClose(
            StringBuilder(labelPrefix)
                .append(status)
                .append(handleLabel)
                .append(handle)
                .append(retryLabel)
                .append(retryMs)
                .append(errorLabel),
            errorDescription,
            ')',
        )

    companion object {
        lateinit var retryLabel: String
        lateinit var handleLabel: String
        lateinit var labelPrefix: String
        lateinit var statusName: String
        lateinit var errorLabel: String

        init {
            HandleStatus.initStrings(false)
        }

        /**
         * Loads the label strings used by [toString].
         */
        fun initStrings(broken: Boolean) {
            if (broken) {
                initStrings(false)
            }
            retryLabel = ConfigHelper.decode("")
            handleLabel = ConfigHelper.decode("")
            labelPrefix = ConfigHelper.decode("")
            statusName = ConfigHelper.decode("")
            errorLabel = ConfigHelper.decode("")
        }
    }
}
