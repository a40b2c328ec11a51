package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Profile fragment data compared by value across all ten fields. The nested Avatar, PublicIdentity
 * and PublicIdentityConfiguration objects define their own value equality. A field added to the
 * constructor must also be added to equals, hashCode and toString, or equal profiles may compare
 * or hash differently.
 */
class logV(
    val guid: String,
    val userId: String,
    val name: String?,
    val isAccountOwner: Boolean?,
    val isKids: Boolean?,
    val isPinLocked: Boolean?,
    val primaryLanguage: String?,
    val avatar: Avatar?,
    val publicIdentity: PublicIdentity?,
    val publicIdentityConfiguration: PublicIdentityConfiguration?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also returns false when other is null, so no separate null test is needed.
        if (other !is logV) return false
        if (guid != other.guid) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (isAccountOwner != other.isAccountOwner) return false
        if (isKids != other.isKids) return false
        if (isPinLocked != other.isPinLocked) return false
        if (primaryLanguage != other.primaryLanguage) return false
        if (avatar != other.avatar) return false
        if (publicIdentity != other.publicIdentity) return false
        if (publicIdentityConfiguration != other.publicIdentityConfiguration) return false
        return true
    }

    override fun hashCode(): Int {
        // guid and userId are non-null and hash directly, while nullable fields add 0 when null.
        // Each step multiplies by 31 and wraps on Int overflow. Every field compared in equals
        // must appear here, so that equal instances always share a hash.
        var result = guid.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isAccountOwner?.hashCode() ?: 0)
        result = 31 * result + (isKids?.hashCode() ?: 0)
        result = 31 * result + (isPinLocked?.hashCode() ?: 0)
        result = 31 * result + (primaryLanguage?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (publicIdentity?.hashCode() ?: 0)
        result = 31 * result + (publicIdentityConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output is labelled ProfileFields rather than logV, so log lines show that name.
        return "ProfileFields(guid=$guid, userId=$userId, name=$name, " +
            "isAccountOwner=$isAccountOwner, isKids=$isKids, isPinLocked=$isPinLocked, " +
            "primaryLanguage=$primaryLanguage, avatar=$avatar, " +
            "publicIdentity=$publicIdentity, publicIdentityConfiguration=$publicIdentityConfiguration)"
    }

    class Avatar(
        val url: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver returns 0 for null, so a null url hashes
            // the same way as the ?: 0 form used in the outer class.
            return url.hashCode()
        }

        override fun toString(): String {
            return "Avatar(url=$url)"
        }
    }

    class PublicIdentity(
        val handle: Handle?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PublicIdentity) return false
            if (handle != other.handle) return false
            return true
        }

        override fun hashCode(): Int {
            // A null handle hashes to 0. A non-null one defers to Handle.hashCode, which applies
            // the same rule to fullHandle.
            return handle.hashCode()
        }

        override fun toString(): String {
            return "PublicIdentity(handle=$handle)"
        }
    }

    /**
     * __typename is non-null and always compared, so two configurations with identical on* members
     * but different __typename are not equal.
     */
    class PublicIdentityConfiguration(
        val __typename: String,
        val onUPIConfiguration: OnUPIConfiguration?,
        val onFeatureUnavailable: OnFeatureUnavailable?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PublicIdentityConfiguration) return false
            if (__typename != other.__typename) return false
            if (onUPIConfiguration != other.onUPIConfiguration) return false
            if (onFeatureUnavailable != other.onFeatureUnavailable) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onUPIConfiguration?.hashCode() ?: 0)
            result = 31 * result + (onFeatureUnavailable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PublicIdentityConfiguration(__typename=$__typename, " +
                "onUPIConfiguration=$onUPIConfiguration, onFeatureUnavailable=$onFeatureUnavailable)"
        }
    }

    class Handle(
        val fullHandle: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Handle) return false
            if (fullHandle != other.fullHandle) return false
            return true
        }

        override fun hashCode(): Int {
            return fullHandle.hashCode()
        }

        override fun toString(): String {
            return "Handle(fullHandle=$fullHandle)"
        }
    }

    class OnUPIConfiguration(
        val handleConfiguration: HandleConfiguration?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUPIConfiguration) return false
            if (handleConfiguration != other.handleConfiguration) return false
            return true
        }

        override fun hashCode(): Int {
            // A null handleConfiguration hashes to 0 through the nullable hashCode extension.
            return handleConfiguration.hashCode()
        }

        override fun toString(): String {
            return "OnUPIConfiguration(handleConfiguration=$handleConfiguration)"
        }
    }

    /**
     * Mirrors PublicIdentityConfiguration. __typename is mandatory and leads both equals and
     * hashCode, and the two on* members are nullable.
     */
    class HandleConfiguration(
        val __typename: String,
        val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
        val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HandleConfiguration) return false
            if (__typename != other.__typename) return false
            if (onUPIHandleConfiguration != other.onUPIHandleConfiguration) return false
            if (onFeatureConfigurationUnavailable != other.onFeatureConfigurationUnavailable) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onUPIHandleConfiguration?.hashCode() ?: 0)
            result = 31 * result + (onFeatureConfigurationUnavailable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "HandleConfiguration(__typename=$__typename, " +
                "onUPIHandleConfiguration=$onUPIHandleConfiguration, " +
                "onFeatureConfigurationUnavailable=$onFeatureConfigurationUnavailable)"
        }
    }

    class OnUPIHandleConfiguration(
        val handleMinLength: Int?,
        val handleMaxLength: Int?,
        val handlePattern: String?,
        val isHandleRequired: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUPIHandleConfiguration) return false
            if (handleMinLength != other.handleMinLength) return false
            if (handleMaxLength != other.handleMaxLength) return false
            if (handlePattern != other.handlePattern) return false
            if (isHandleRequired != other.isHandleRequired) return false
            return true
        }

        override fun hashCode(): Int {
            // handleMinLength is nullable, and the nullable hashCode yields 0 for it.
            // isHandleRequired adds 1 or 0 rather than Boolean.hashCode, which changes only the
            // values, not agreement with equals. With every nullable field null and
            // isHandleRequired true, the steps give 0, 0, 0, then 31*0+1 = 1.
            var result = handleMinLength.hashCode()
            result = 31 * result + (handleMaxLength?.hashCode() ?: 0)
            result = 31 * result + (handlePattern?.hashCode() ?: 0)
            result = 31 * result + (if (isHandleRequired) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "OnUPIHandleConfiguration(handleMinLength=$handleMinLength, " +
                "handleMaxLength=$handleMaxLength, handlePattern=$handlePattern, " +
                "isHandleRequired=$isHandleRequired)"
        }
    }

    class OnFeatureConfigurationUnavailable(
        val reason: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnFeatureConfigurationUnavailable) return false
            if (reason != other.reason) return false
            return true
        }

        override fun hashCode(): Int {
            // A null reason hashes to 0, matching the nullable-field rule used throughout this
            // file.
            return reason.hashCode()
        }

        override fun toString(): String {
            return "OnFeatureConfigurationUnavailable(reason=$reason)"
        }
    }

    class OnFeatureUnavailable(
        val reason: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnFeatureUnavailable) return false
            if (reason != other.reason) return false
            return true
        }

        override fun hashCode(): Int {
            return reason.hashCode()
        }

        override fun toString(): String {
            return "OnFeatureUnavailable(reason=$reason)"
        }
    }
}
