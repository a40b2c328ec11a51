package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

/**
 * An interface type, so it uses InterfaceType rather than ObjectType; one shared instance.
 */
object LocalizedString {
  private val interfaceType: InterfaceType = InterfaceType("LocalizedString")

  fun type(): InterfaceType = interfaceType

  object Type {
    fun type(): InterfaceType = LocalizedString.type()
  }
}
