package app.graphql.profile

import app.graphql.support.ListJoiner
import cloud.telvonor.RequestStatus

class ItemsResult(
    val status: RequestStatus,
    val items: List<Any?>
) {
    override fun toString(): String {
        val sb = StringBuilder(prefixText)
        sb.append(status)
        sb.append(suffixText)
        return ListJoiner.join(sb, items, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsResult) return false
        val that = other
        if (this.status != that.status) return false
        if (this.items != that.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode() * 31
        result = result + items.hashCode()
        return result
    }

    companion object {
        private lateinit var prefixText: String
        private lateinit var suffixText: String

        init {
            initStrings(doSkip = false)
        }

        @JvmStatic
        fun initStrings(doSkip: Boolean) {
            if (doSkip) {
                initStrings(false)
            }
            prefixText = FetchContinuation.decode("")
            suffixText = FetchContinuation.decode("")
        }
    }
}
