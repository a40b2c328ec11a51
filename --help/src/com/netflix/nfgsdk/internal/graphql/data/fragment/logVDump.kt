package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Stat submission outcome fragment. __typename is non-null, and the three on* members are nullable
 * and compared by value. Any member added must go into equals, hashCode and toString together.
 */
class logVDump(
    val __typename: String,
    val onNGPStat_SubmitStatValueSuccess: OnNGPStat_SubmitStatValueSuccess?,
    val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
    val onNGPStat_ArchivedStatDefinitionError: OnNGPStat_ArchivedStatDefinitionError?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is logVDump) return false
        if (__typename != other.__typename) return false
        if (onNGPStat_SubmitStatValueSuccess != other.onNGPStat_SubmitStatValueSuccess) return false
        if (onNGPStat_UnknownStatDefinitionError != other.onNGPStat_UnknownStatDefinitionError) {
            return false
        }
        if (onNGPStat_ArchivedStatDefinitionError != other.onNGPStat_ArchivedStatDefinitionError) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (onNGPStat_SubmitStatValueSuccess?.hashCode() ?: 0)
        result = 31 * result + (onNGPStat_UnknownStatDefinitionError?.hashCode() ?: 0)
        result = 31 * result + (onNGPStat_ArchivedStatDefinitionError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output is labelled StatOutcome rather than logVDump.
        return "StatOutcome(__typename=$__typename, onNGPStat_SubmitStatValueSuccess=$onNGPStat_SubmitStatValueSuccess, " +
            "onNGPStat_UnknownStatDefinitionError=$onNGPStat_UnknownStatDefinitionError, " +
            "onNGPStat_ArchivedStatDefinitionError=$onNGPStat_ArchivedStatDefinitionError)"
    }

    /**
     * statValue and aggregatedStatValue are typed Any, so equality and hashing defer to their
     * runtime class. An Int 5 and a Long 5 compare unequal and may hash differently.
     */
    class OnNGPStat_SubmitStatValueSuccess(
        val statDefinitionName: String,
        val statValue: Any,
        val aggregatedStatValue: Any,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPStat_SubmitStatValueSuccess) return false
            if (statDefinitionName != other.statDefinitionName) return false
            if (statValue != other.statValue) return false
            if (aggregatedStatValue != other.aggregatedStatValue) return false
            return true
        }

        override fun hashCode(): Int {
            var result = statDefinitionName.hashCode()
            result = 31 * result + statValue.hashCode()
            result = 31 * result + aggregatedStatValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPStat_SubmitStatValueSuccess(statDefinitionName=$statDefinitionName, " +
                "statValue=$statValue, aggregatedStatValue=$aggregatedStatValue)"
        }
    }

    /**
     * The only field is __typename, so two instances are equal exactly when those strings match.
     */
    class OnNGPStat_UnknownStatDefinitionError(
        val __typename: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPStat_UnknownStatDefinitionError) return false
            if (__typename != other.__typename) return false
            return true
        }

        override fun hashCode(): Int {
            return __typename.hashCode()
        }

        override fun toString(): String {
            return "OnNGPStat_UnknownStatDefinitionError(__typename=$__typename)"
        }
    }

    class OnNGPStat_ArchivedStatDefinitionError(
        val __typename: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPStat_ArchivedStatDefinitionError) return false
            if (__typename != other.__typename) return false
            return true
        }

        override fun hashCode(): Int {
            return __typename.hashCode()
        }

        override fun toString(): String {
            return "OnNGPStat_ArchivedStatDefinitionError(__typename=$__typename)"
        }
    }
}
