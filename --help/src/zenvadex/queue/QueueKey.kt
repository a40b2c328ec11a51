package zenvadex.queue

import app.graphql.support.HashCombiner as HashUtil
import app.graphql.support.IntFormatter as StringBuilderUtil

class QueueKey(
    val namespace: String,
    val revision: Int,
    val entryKey: String,
    val entryValue: String,
) {
    companion object {
        private var sepAB: String
        private var sepBC: String
        private var sepCD: String
        private var prefix: String
        init {
            this.sepAB = RequestRepository.decode("")
            this.sepBC = RequestRepository.decode("")
            this.sepCD = RequestRepository.decode("")
            this.prefix = RequestRepository.decode("")
        }
    }

    override fun toString(): String =
            StringBuilderUtil.appendAndClose(
                    StringBuilder()
                            .append(prefix)
                            .append(namespace)
                            .append(sepAB)
                            .append(entryKey)
                            .append(sepBC)
                            .append(entryValue)
                            .append(sepCD),
                    revision,
                    ')'
            )

    override fun hashCode(): Int {
        val namespaceHash = namespace.hashCode() * 31
        val keyHash = HashUtil.combine(this.entryKey, namespaceHash, 31)
        val valueHash = HashUtil.combine(this.entryValue, keyHash, 31)
        val revisionHash = revision.hashCode()
        return valueHash + revisionHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueueKey) return false
        if (namespace != other.namespace) return false
        if (entryKey != other.entryKey) return false
        if (entryValue != other.entryValue) return false
        if (revision != other.revision) return false
        return true
    }
}
