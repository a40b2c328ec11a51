package app.graphql.model

class HandleHolder(val handle: PlayerHandle?) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is HandleHolder && handle == other.handle
    }

    override fun hashCode(): Int {
        return handle?.hashCode() ?: 0
    }

    override fun toString(): String {
        return toStringPrefix + handle + ')'
    }

    companion object {
        internal lateinit var toStringPrefix: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
        }
    }
}
