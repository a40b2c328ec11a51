/*
 * Holds one fragment result: a required title and slug, an optional subtitle, an untyped rating,
 * and optional poster and trailer parts. equals, hashCode and toString each cover all six fields
 * in the same order. The labels used by toString are set from LeaderboardItem.decodeString when
 * the companion initialises. Because rating is typed Any?, its equality and hash come from
 * whatever object was stored there.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

class ItemDetails(
  val title: String,
  val slug: String,
  val subtitle: String?,
  val rating: Any?,
  val poster: TrackingInfoFragmentWrapper?,
  val trailer: PagedItems?,
) : Fragment.Data {
  companion object {
    lateinit var toStringPrefix: String

    lateinit var titleParam: String

    lateinit var slugLabel: String

    lateinit var subtitleLabel: String

    lateinit var ratingLabel: String

    lateinit var posterLabel: String

    lateinit var trailerLabel: String

    lateinit var slugParam: String

    fun
        initLabels(recursive: Boolean) {
      if (recursive) initLabels(false)
      ratingLabel = LeaderboardItem.decodeString("")
      titleParam = LeaderboardItem.decodeString("")
      posterLabel = LeaderboardItem.decodeString("")
      subtitleLabel = LeaderboardItem.decodeString("")
      slugParam = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
      trailerLabel = LeaderboardItem.decodeString("")
      slugLabel = LeaderboardItem.decodeString("")
    }

    init {
      initLabels(false)
    }
  }

  override fun hashCode(): Int {
    var result = 0
    // Each later field multiplies the running value by 31, so title hash 1 and slug hash 1 with
    // the other four fields null give (1 * 31 + 1) * 31^4 = 32 * 923521 = 29552672.
    result = result * 31 + title.hashCode()
    result = result * 31 + slug.hashCode()
    result = result * 31 + (subtitle?.hashCode() ?: 0)
    result = result * 31 + (rating?.hashCode() ?: 0)
    result = result * 31 + (poster?.hashCode() ?: 0)
    result = result * 31 + (trailer?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemDetails) return false

    if (title != other.`title`) return false
    if (slug != other.`slug`) return false
    if (subtitle != other.`subtitle`) return false
    if (rating != other.`rating`) return false
    if (poster != other.`poster`) return false
    if (trailer != other.`trailer`) return false
    return true
  }

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(title)
    .append(slugLabel).append(slug)
    .append(subtitleLabel).append(subtitle)
    .append(ratingLabel).append(rating)
    .append(posterLabel).append(poster)
    .append(trailerLabel).append(trailer)
    .append(')')
    .toString()
}
