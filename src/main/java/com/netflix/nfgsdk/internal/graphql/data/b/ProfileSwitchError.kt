package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType
import com.netflix.nfgsdk.internal.graphql.data.fragment.StringDecoder

/**
 * Schema object type of a profile-switch error, a member of the NGPProfileSwitchOutcome union.
 */
object ProfileSwitchError {
  private val objectType: ObjectType = ObjectType(StringDecoder.decode(""))

  object Type {
    fun type(): ObjectType = objectType
  }
}
