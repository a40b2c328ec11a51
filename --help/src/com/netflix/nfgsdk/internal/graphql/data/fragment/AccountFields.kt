package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * profiles is compared with List equality, which is order-sensitive. The same profiles in a
 * different order make two instances unequal.
 */
class AccountFields(
    val ownerGuid: String,
    val profiles: List<Profile>
) : Fragment.Data {
    override fun toString(): String = "AccountFields(ownerGuid=$ownerGuid, profiles=$profiles)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountFields) return false
        if (ownerGuid != other.ownerGuid) return false
        if (profiles != other.profiles) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines ownerGuid and the list hash with multiplier 31, matching the fields used by
        // equals.
        var result = ownerGuid.hashCode()
        result = 31 * result + profiles.hashCode()
        return result
    }

    class Profile(
        val __typename: String,
        val profileFields: logV
    ) {
        override fun toString(): String = "Profile(__typename=$__typename, profileFields=$profileFields)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile) return false
            if (__typename != other.__typename) return false
            if (profileFields != other.profileFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + profileFields.hashCode()
            return result
        }
    }
}
