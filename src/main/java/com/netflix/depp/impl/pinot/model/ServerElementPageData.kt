/*
 * Holds the PageData model, which pairs a PageRecord with the list of sections that SectionBuilder
 * derives from it. One constructor builds sections from a single record, and the other appends a
 * new record's sections after those of a previous page, so sections accumulate page by page.
 * Equality and hashing use only the record and the section list.
 */
package com.netflix.depp.impl.pinot.model

import app.adapters.PageRecord
import app.graphql.support.ListJoiner
import app.graphql.support.PageElement
import app.graphql.support.SectionBuilder

/** Container for page models built from a [PageRecord] */
class ServerElementPageData {

  /** Main wrapper for a [PageRecord] model object - and its [sections] */
  data class PageData(
    /** Base [PageRecord] used to derive sections */
    override val data: PageRecord,

    /** Collection of [ServerElementSectionData] present within a page */
    val sections: List<ServerElementSectionData>,
  ) : PageElement {
    companion object {
      private val toStringPrefix = decode("")
      private val toStringSeparator = decode("")
      private val nullDataMessage = decode("")
      private val nullSectionsMessage = decode("")

      var decodeTable: CharArray? = null

      fun decode(message: String): String {
        val indices = decodeTable?.let { return@let it } ?: run {
          CharArray(32767).also {
            decodeTable = it

            var key = 3
            for (index in 0 until 32767) {
              key += index xor key
              key = (key + 83) % 63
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
    }

    /** trackable/cursor value */
    @Suppress("UNUSED")
    private val cursor = data.content.node?.requestId ?: ""

    constructor(data: PageRecord) : this(data, SectionBuilder.createSections(data))

    /**
     * Keeps earlier sections first and passes their count to SectionBuilder, for example with 4
     * previous sections the new ones are built with 4 and appended after them, and a null previous
     * acts as an empty list with count 0.
     */
    constructor(
      data: PageRecord,
      previous: PageData?,
    ) :
      this(
        data = data,
        sections = previous?.sections.orEmpty() +
          SectionBuilder.createSections(data, previous?.sections.orEmpty().size),
      )

    override
    fun toString(): String {
      val stringBuilder = StringBuilder(toStringPrefix).append(data)
        .append(toStringSeparator)
      // Hands the partly built text, the section list and a closing parenthesis to ListJoiner, and
      // returns its result.
      return ListJoiner.join(stringBuilder, sections, ')')
    }

    override
    fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageData) return false

      if (data != other.data) return false
      // List equality compares sections element by element, so two pages with the same sections in
      // a different order are unequal.
      if (sections != other.sections) return false

      return true
    }

    override
    fun hashCode(): Int {
      var result = data.hashCode()
      result = (31 * result) + sections.hashCode()

      return result
    }
  }
}
