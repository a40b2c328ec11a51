package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

public data class PublicUser(
  public val id: String,
  public val publicIdentity: PublicIdentity?,
) : Fragment.Data {
  public data class PublicIdentity(
    public val __typename: String,
    public val handle: Handle?,
  )

  public data class Handle(
    public val fullHandle: String?,
  )
}
