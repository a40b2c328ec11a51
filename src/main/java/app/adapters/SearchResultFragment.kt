/*
 * Fragment data for a search result in which only title is required; subtitle, url, tags and
 * thumbnail may be null. The class supplies value-based equals and hashCode over all five fields,
 * plus a labelled toString.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

class SearchResultFragment (
  val title: String,
  val subtitle: String?,
  val url: String?,
  val tags: List<GradientStyle?>?,
  val thumbnail: ArtworkHolder?
) : Fragment.Data {

  /**
   * Stops at the first field that differs; nullable fields compare equal when both are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SearchResultFragment) return false

    if (!(this.title == other.title)) {
      return false
    }
    if (!(this.subtitle == other.subtitle)) {
      return false
    }
    if (!(this.url == other.url)) {
      return false
    }
    if (!(this.tags == other.tags)) {
      return false
    }
    if (!(this.thumbnail == other.thumbnail)) {
      return false
    }

    return true
  }

  /**
   * With every nullable field null, the result is title.hashCode() multiplied by 31 four times,
   * wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var __result = title.hashCode()
    __result = 31 * __result + (subtitle?.hashCode() ?: 0)
    __result = 31 * __result + (url?.hashCode() ?: 0)
    __result = 31 * __result + (tags?.hashCode() ?: 0)
    __result = 31 * __result + (thumbnail?.hashCode() ?: 0)
    return __result
  }

  /**
   * Appends each value after its label in declaration order, so a null field prints as "null".
   */
  override fun toString(): String =
    StringBuilder(headerLabel)

    .append(this.title)

    .append(subtitleLabel)

    .append(this.subtitle)

    .append(urlLabel)

    .append(this.url)

    .append(tagsLabel)

    .append(this.tags)

    .append(thumbnailLabel)

    .append(this.thumbnail)

    .append(')')
    .toString()

  /**
   * The labels are computed once, when the class is first used, and are shared by every instance's
   * toString.
   */
  companion object {
    val headerLabel: String = Strings.decodeString("")

    val subtitleLabel: String = Strings.decodeString("")

    val urlLabel: String = Strings.decodeString("")

    val tagsLabel: String = Strings.decodeString("")

    val thumbnailLabel: String = Strings.decodeString("")
  }
}
