/*
 * Apollo Query.Data result wrapping an optional pinotGamesSdkMenuPage node. Equal results hold
 * equal nodes or both hold null, and null hashes to 0. toString puts a prefix decoded once by the
 * companion at class load before the node and closes with ')'.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

class MenuPageData(val pinotGamesSdkMenuPage: ConditionalNode2?) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuPageData) return false
        if (this.pinotGamesSdkMenuPage != other.pinotGamesSdkMenuPage) return false
        return true
    }

    override fun hashCode(): Int =pinotGamesSdkMenuPage?.hashCode() ?: 0

    override fun toString(): String =StringBuilder(toStringPrefix).append(pinotGamesSdkMenuPage).append(')').toString()

    companion object {
        internal lateinit var toStringPrefix: String

        // Sets toStringPrefix before any instance can print itself.
        init {
            initStrings()
        }

        // Decodes the string constants of this class
        @JvmStatic
        fun initStrings(bootstrapped: Boolean = false){
            if(bootstrapped)
                initStrings(false)
            val encrypted=""
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
        }
    }
}
