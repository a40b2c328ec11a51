package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

public data class Snapshot(
  public val id: String,
  public val directDownload: DirectDownload?,
) : Fragment.Data {
  public data class DirectDownload(
    public val base64Data: String,
  )
}
