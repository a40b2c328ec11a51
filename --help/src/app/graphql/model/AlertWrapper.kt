package app.graphql.model

class AlertWrapper constructor(val __typename: String, val alert: AlertType?) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is AlertWrapper && __typename == other.__typename && alert == other.alert
    }

    override fun hashCode(): Int {
        return (__typename.hashCode() * 31) + (alert?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return toStringPrefix + __typename + alertSeparator + alert + ')'
    }

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var alertSeparator: String
        internal lateinit var typenameParamName: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString and the parameter check.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
            alertSeparator = StringDecoder.decode("")
            typenameParamName = StringDecoder.decode("")
        }
    }
}
