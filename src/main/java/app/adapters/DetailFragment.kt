/*
 * Describes an item as Apollo fragment data: a required id and name, plus an optional author,
 * description and url. equals compares all five fields, and hashCode mixes them through HashHelper
 * and the 31 multiplier. toString joins the fields with labels that the companion init sets
 * through initLabels.
 */
package app.adapters

import app.schema.types.HashHelper

import com.apollographql.apollo3.api.Fragment
import util.StringFormatter

class DetailFragment (
  val id: String,
  val name: String,
  val author: ArtworkHolder2?,
  val description: String?,
  val url: String?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DetailFragment) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (author != other.author) return false
    if (description != other.description) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result *= 31
    // The running result, already multiplied by 31, is handed with name and 31 to
    // HashHelper.combine, and its return replaces result before author is added.
    result = HashHelper.combine(name, result, 31)
    result += author.hashCode()
    result *= 31
    result += description.hashCode()
    result *= 31
    result += url.hashCode()
    return result
  }

  /**
   * Every field but url is appended here with its label; the filled builder, url and ')' then go
   * to StringFormatter.appendAndClose, whose return is the text.
   */
  override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefixLabel)
      .append(id)
      .append(labelC)
      .append(name)
      .append(labelA)
      .append(author)
      .append(labelD)
      .append(description)
      .append(labelF), url, ')')

  companion object {
    private lateinit var labelA: String
    private lateinit var nullMessage: String
    private lateinit var nameMessage: String
    private lateinit var labelF: String
    private lateinit var labelD: String
    private lateinit var prefixLabel: String
    private lateinit var labelC: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      // Passing true runs the false path first and then repeats all seven assignments.
      if (useDouble) initLabels(false)

      labelA = LeaderboardItem.decodeString("")
      labelD = LeaderboardItem.decodeString("")
      labelC = LeaderboardItem.decodeString("")
      nullMessage = LeaderboardItem.decodeString("")
      nameMessage = LeaderboardItem.decodeString("")
      prefixLabel = LeaderboardItem.decodeString("")
      labelF = LeaderboardItem.decodeString("")
    }
  }
}
