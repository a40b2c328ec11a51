/*
 * Maps a PartData to one of the three entity variants by matching its id against three keys that
 * the companion decodes once at load. An id that matches no key gives null rather than an
 * exception, so every caller must handle a missing entity.
 */
package com.netflix.depp.impl.pinot.model

import adapters.PartData
import app.graphql.support.ElementSectionBase
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntityFirst
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntitySecond
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntityThird

/** Factory for building typed [ServerElementEntityData] objects */
sealed class ServerElementEntityFactory {
  companion object {
    private val nullSectionMessage = decode("")
    private val nullEntityMessage = decode("")
    private val typeKeySecond = decode("")
    private val typeKeyThird = decode("")
    private val typeKeyFirst = decode("")

    var decodeTable: CharArray? = null

    /**
     * Uses the same XOR-against-cached-table scheme as the entity companions, with its own step
     * constant.
     */
    fun decode(message: String): String {
      val indices = decodeTable?.let { return@let it } ?: run {
        CharArray(32767).also {
          decodeTable = it

          var key = 3
          for (index in 0 until 32767) {
            key += index xor key
            key = (key + 111) % 63
            it[index] = key.toChar()
          }
        }
      }

      val decoded = CharArray(message.length)
      val encoded = message.toCharArray()
      for (position in 0 until message.length) {
        decoded[position] = decoded[position] + (encoded[position].code xor indices[position].code)
      }

      return decoded.concatToString()
    }

    /** Create typed [ServerElementEntityData] from a given [data] set */
    fun createEntityData(
      data: PartData,
      sectionMetadata: ElementSectionBase,
      rank: Int,
    ): ServerElementEntityData? {
      // Compares data.id by string equality against the keys in the order First, Second, Third, so
      // if two keys were equal the earlier variant would always win, and the same metadata and
      // rank are passed to whichever variant is built.
      return when (data.id) {
        typeKeyFirst -> ElementEntityFirst(data, sectionMetadata, rank)
        typeKeySecond -> ElementEntitySecond(data, sectionMetadata, rank)
        typeKeyThird -> ElementEntityThird(data, sectionMetadata, rank)
        else -> null
      }
    }
  }
}
