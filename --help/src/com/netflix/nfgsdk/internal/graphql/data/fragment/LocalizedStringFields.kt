package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * value may be null, so callers must handle a missing string.
 */
data class LocalizedStringFields(
    val __typename: String,
    val value: String?,
) : Fragment.Data
