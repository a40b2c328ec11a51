/*
 * Wraps one PartData with its section metadata and rank in one of three variants that share the
 * ElementData contract, and each variant derives its TrackingInfo lazily from a path through that
 * PartData. The first variant reads game and entity ids from the author branch, while the second
 * and third read count and kind from the image branch in identical code. Equality and hashing
 * cover only data, sectionMetadata and rank, so the cached tracking info never takes part in
 * comparisons. Each variant's companion keeps its own decode table and the label strings its
 * toString uses.
 */
package com.netflix.depp.impl.pinot.model

import adapters.PartData
import app.graphql.support.ElementSectionBase
import app.graphql.support.IntFormatter
import app.tracking.TrackingData
import app.ui.ElementData
import com.netflix.cl.model.TrackingInfo

/** Wrapper around a [PartData] object together with its section metadata and rank */
sealed interface ServerElementEntityData : ElementData {

  /** Entity variant whose tracking data is read from the author branch of its [PartData] */
  data class ElementEntityFirst(
    override val data: PartData,
    val sectionMetadata: ElementSectionBase,
    val rank: Int,
  ) : ServerElementEntityData {
    companion object {
      private val toStringPrefix = decode("")
      private val toStringSeparatorA = decode("")
      private val toStringSuffix = decode("")
      private val nullDataMessage = decode("")
      private val nullElementMessage = decode("")
      private val nullSectionMessage = decode("")
      private val nullParamMessageB = decode("")

      var decodeTable: CharArray? = null

      /**
       * The table is built on the first call and reused afterwards, and each output char is the
       * input char's code XORed with the table entry at the same index, so inputs longer than
       * 32767 chars would index past the table.
       */
      fun decode(message: String): String {
        val indices = decodeTable?.let { return@let it } ?: run {
          CharArray(32767).also {
            decodeTable = it

            var key = 3
            for (index in 0 until 32767) {
              key += index xor key
              // The modulo keeps key in 0..62, so every table entry is a small char code, and the
              // constant added here differs between companions, so each class builds a different
              // table.
              key = (key + 10) % 63
              it[index] = key.toChar()
            }
          }
        }

        val decoded = CharArray(message.length)
        val encoded = message.toCharArray()
        for (position in 0 until message.length) {
          // decoded starts zero-filled, so adding the XOR result to it simply stores that value.
          decoded[position] = decoded[position] + (encoded[position].code xor indices[position].code)
        }

        return decoded.concatToString()
      }

      /**
       * Returns null when any step of the author path down to onGame is missing, and otherwise
       * copies the game and entity ids, the three section fields and the rank into a new
       * TrackingData.
       */
      private fun buildTrackingInfo(element: ElementEntityFirst): TrackingInfo? {
        val trackingData = element.data.author?.primary?.onGame
        if (trackingData == null) {
        	return null
        }

        val gameId = trackingData.gameId
        val unifiedEntityId = trackingData.unifiedEntityId
        // A missing section label becomes an empty string, while level and detail are passed
        // through unchanged.
        val noteLabel = element.sectionMetadata.label ?: ""
        val modelRank = element.rank
        val sectionIndexTrackable = element.sectionMetadata.level
        val sectionLabel = element.sectionMetadata.detail
        // The tagline comes from the tertiary author branch, separate from the primary one checked
        // above, so it can be null even when tracking data is present.
        val tagline = element.data.author?.tertiary?.basicImage?.basicImage?.name

        return TrackingData(
          gameId,
          unifiedEntityId,
          noteLabel,
          modelRank,
          sectionIndexTrackable,
          sectionLabel,
          tagline,
        )
      }
    }

    override
    /**
     * Compares the three constructor properties in order and stops at the first difference, and
     * the type check means the other two variants never equal this one, even with the same values.
     */
    fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ElementEntityFirst) return false

      if (data != other.data) return false
      if (sectionMetadata != other.sectionMetadata) return false
      if (rank != other.rank) return false

      return true
    }

    override
    fun hashCode(): Int {
      // Combines the three values with the multiplier 31, for example data hash 1, section hash 2
      // and rank 3 give 31*1+2=33 and then 31*33+3=1026, with Int overflow wrapping silently.
      var result = data.hashCode()
      result = (31 * result) + sectionMetadata.hashCode()
      result = (31 * result) + rank

      return result
    }

    override
    fun toString(): String {
      val stringBuilder = StringBuilder(toStringPrefix).append(data)
        .append(toStringSeparatorA).append(sectionMetadata)
        .append(toStringSuffix)
      // Hands the partly built text, the rank and a closing parenthesis to IntFormatter, and
      // returns its result as the string.
      return IntFormatter.format(stringBuilder, rank, ')')
    }

    /** Tracking metrics associated with this [ServerElementEntityData] */
    val trackingInfo: TrackingInfo? by lazy {
      // Computed on first access and then cached per instance, so buildTrackingInfo runs once
      // unless it throws, and a null result is cached too.
      buildTrackingInfo(this)
    }
  }

  /** Entity variant whose tracking data is read from the image branch of its [PartData] */
  data class ElementEntitySecond(
    override val data: PartData,
    val sectionMetadata: ElementSectionBase,
    val rank: Int,
  ) : ServerElementEntityData {
    /**
     * Its decode differs from the first variant's only in the constant added at each table step.
     */
    companion object {
      private val toStringPrefix = decode("")
      private val toStringSeparatorA = decode("")
      private val toStringSuffix = decode("")
      private val nullDataMessage = decode("")
      private val nullElementMessage = decode("")
      private val nullSectionMessage = decode("")
      private val nullParamMessageB = decode("")

      var decodeTable: CharArray? = null

      fun decode(message: String): String {
        val indices = decodeTable?.let { return@let it } ?: run {
          CharArray(32767).also {
            decodeTable = it

            var key = 3
            for (index in 0 until 32767) {
              key += index xor key
              key = (key + 73) % 63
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

      /**
       * Same shape as the author variant, but the ids are count and kind from the extra of the
       * image's first part, and a null anywhere along that path gives null.
       */
      private fun buildTrackingInfo(element: ElementEntitySecond): TrackingInfo? {
        val trackingData = element.data.image?.firstPart?.movieOrShowEntity?.extra
        if (trackingData == null) {
        	return null
        }

        val gameId = trackingData.count
        val unifiedEntityId = trackingData.kind
        val noteLabel = element.sectionMetadata.label ?: ""
        val modelRank = element.rank
        val sectionIndexTrackable = element.sectionMetadata.level
        val sectionLabel = element.sectionMetadata.detail
        // The tagline comes from the image's second part, independent of the first part that
        // supplied the ids.
        val tagline = element.data.image.secondPart?.artwork?.basicImage?.name

        return TrackingData(
          gameId,
          unifiedEntityId,
          noteLabel,
          modelRank,
          sectionIndexTrackable,
          sectionLabel,
          tagline,
        )
      }
    }

    override
    fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ElementEntitySecond) return false

      if (data != other.data) return false
      if (sectionMetadata != other.sectionMetadata) return false
      if (rank != other.rank) return false

      return true
    }

    override
    fun hashCode(): Int {
      var result = data.hashCode()
      result = (31 * result) + sectionMetadata.hashCode()
      result = (31 * result) + rank

      return result
    }

    override
    fun toString(): String {
      val stringBuilder = StringBuilder(toStringPrefix).append(data)
        .append(toStringSeparatorA).append(sectionMetadata)
        .append(toStringSuffix)
      return IntFormatter.format(stringBuilder, rank, ')')
    }

    /** Tracking metrics associated with this [ServerElementEntityData] */
    val trackingInfo: TrackingInfo? by lazy {
      buildTrackingInfo(this)
    }
  }

  /** Entity variant whose tracking data is read from the image branch of its [PartData] */
  data class ElementEntityThird(
    override val data: PartData,
    val sectionMetadata: ElementSectionBase,
    val rank: Int,
  ) : ServerElementEntityData {
    companion object {
      private val toStringPrefix = decode("")
      private val toStringSeparatorA = decode("")
      private val toStringSuffix = decode("")
      private val nullDataMessage = decode("")
      private val nullElementMessage = decode("")
      private val nullSectionMessage = decode("")
      private val nullParamMessageB = decode("")

      var decodeTable: CharArray? = null

      fun decode(message: String): String {
        val indices = decodeTable?.let { return@let it } ?: run {
          CharArray(32767).also {
            decodeTable = it

            var key = 3
            for (index in 0 until 32767) {
              key += index xor key
              key = (key + 71) % 63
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

      /**
       * Reads exactly the same image fields as the second variant, so only the class, and with it
       * the factory key that selects it, tells the two apart.
       */
      private fun buildTrackingInfo(element: ElementEntityThird): TrackingInfo? {
        val trackingData = element.data.image?.firstPart?.movieOrShowEntity?.extra
        if (trackingData == null) {
        	return null
        }

        val gameId = trackingData.count
        val unifiedEntityId = trackingData.kind
        val noteLabel = element.sectionMetadata.label ?: ""
        val modelRank = element.rank
        val sectionIndexTrackable = element.sectionMetadata.level
        val sectionLabel = element.sectionMetadata.detail
        val tagline = element.data.image.secondPart?.artwork?.basicImage?.name

        return TrackingData(
          gameId,
          unifiedEntityId,
          noteLabel,
          modelRank,
          sectionIndexTrackable,
          sectionLabel,
          tagline,
        )
      }
    }

    override
    fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact-type check means a second and a third variant over the same PartData, metadata
      // and rank are unequal.
      if (other !is ElementEntityThird) return false

      if (data != other.data) return false
      if (sectionMetadata != other.sectionMetadata) return false
      if (rank != other.rank) return false

      return true
    }

    override
    fun hashCode(): Int {
      var result = data.hashCode()
      result = (31 * result) + sectionMetadata.hashCode()
      result = (31 * result) + rank

      return result
    }

    override
    fun toString(): String {
      val stringBuilder = StringBuilder(toStringPrefix).append(data)
        .append(toStringSeparatorA).append(sectionMetadata)
        .append(toStringSuffix)
      return IntFormatter.format(stringBuilder, rank, ')')
    }

    /** Tracking metrics associated with this [ServerElementEntityData] */
    val trackingInfo: TrackingInfo? by lazy {
      // Cached lazily in the same way as the other variants.
      buildTrackingInfo(this)
    }
  }
}
