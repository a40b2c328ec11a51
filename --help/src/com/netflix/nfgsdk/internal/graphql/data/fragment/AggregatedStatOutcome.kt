package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * After Root.fromJson, at most one of the three variant fields is non-null, and all are null when
 * __typename matches none of them.
 */
data class AggregatedStatOutcome(
  val __typename: String,
  val onNGPStat_StatValueSuccess: OnNGPStat_StatValueSuccess?,
  val onNGPStat_UnknownStatDefinitionError: OnNGPStat_UnknownStatDefinitionError?,
  val onNGPStat_StatValueNotFoundError: OnNGPStat_StatValueNotFoundError?,
) : Fragment.Data {
  data class OnNGPStat_StatValueSuccess(
    val statDefinitionName: String,
    val aggregatedStatValue: kotlin.Any,
  )

  data class OnNGPStat_UnknownStatDefinitionError(
    val __typename: String,
  )

  data class OnNGPStat_StatValueNotFoundError(
    val __typename: String,
  )
}
