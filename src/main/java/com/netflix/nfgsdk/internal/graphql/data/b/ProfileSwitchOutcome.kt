/*
 * Builds the Apollo UnionType NGPProfileSwitchOutcome once from three members:
 * ProfileSwitchFailure's shared ObjectType, NGPProfileSwitchSuccessType.type and
 * ProfileSwitchError.Type.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

object ProfileSwitchOutcome {
  private val unionType: UnionType = UnionType("NGPProfileSwitchOutcome",
        ProfileSwitchFailure.Type.type(),
        NGPProfileSwitchSuccessType.type,ProfileSwitchError.Type.type()
)

  fun type(): UnionType = unionType

  object Type {
    fun type(): UnionType = ProfileSwitchOutcome.type()
  }
}
