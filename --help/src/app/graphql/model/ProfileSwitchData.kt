package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class ProfileSwitchData(val ngpProfileSwitch: ErrorInfo?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ProfileSwitchData && ngpProfileSwitch == other.ngpProfileSwitch
    }

    override fun hashCode(): Int {
        return ngpProfileSwitch?.hashCode() ?: 0
    }

    override fun toString(): String {
        return toStringPrefix + ngpProfileSwitch + ')'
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
