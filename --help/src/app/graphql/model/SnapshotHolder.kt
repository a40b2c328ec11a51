package app.graphql.model

class SnapshotHolder(
    val currentSnapshot: Label?,
) {
    override fun toString(): String =
        buildString {
            append(holderPrefix)
            append(currentSnapshot)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapshotHolder) return false

        if (currentSnapshot != other.currentSnapshot) return false

        return true
    }

    override fun hashCode(): Int = currentSnapshot?.hashCode() ?: 0

    companion object {
        init {
            initStrings()
        }

        private lateinit var holderPrefix: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            holderPrefix = "".decode()
        }
    }
}
