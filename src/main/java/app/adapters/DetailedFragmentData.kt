/*
 * Apollo fragment data made of twelve nullable fields. equals compares them in declaration order
 * and stops at the first mismatch. hashCode folds the same fields in the same order with
 * multiplier 31, so objects that are equal also hash equally. toString writes the fields with
 * label strings held in the companion. The companion's init fills those labels before any instance
 * method can read them.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment
import app.schema.types.CodeScalar

public class DetailedFragmentData(
  public val header: FragmentHeader?,
  public val owner: CodeScalar?,
  public val title: String?,
  public val orderData: List<String>?,
  public val blurb: String?,
  public val timestamp: Int?,
  public val sharedConfig: SharedConfig?,
  public val statsPlaceholder: StatsPlaceholder?,
  public val ownerData: OwnerData?,
  public val organisationData: List<KeyUrlEntry>?,
  public val directoryData: List<ResourceLink>?,
  public val categoryData: List<GameNode?>?,
) : Fragment.Data {
  /**
   * List fields use List equality, so two lists with the same elements in a different order make
   * the objects unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DetailedFragmentData) return false

    if (header != other.header) return false
    if (owner != other.owner) return false
    if (title != other.title) return false
    if (orderData != other.orderData) return false
    if (blurb != other.blurb) return false
    if (timestamp != other.timestamp) return false
    if (sharedConfig != other.sharedConfig) return false
    if (statsPlaceholder != other.statsPlaceholder) return false
    if (ownerData != other.ownerData) return false
    if (organisationData != other.organisationData) return false
    if (directoryData != other.directoryData) return false
    if (categoryData != other.categoryData) return false

    return true
  }

  /**
   * Each step computes 31 * result + fieldHash, with null counting as 0. For example, if only
   * title is "a" (hash 97): header and owner leave 0, title makes 97, and the nine later fields
   * each multiply by 31. The result is 97 * 31^9, wrapped by Int overflow.
   */
  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (header?.hashCode() ?: 0)
    result = 31 * result + (owner?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (orderData?.hashCode() ?: 0)
    result = 31 * result + (blurb?.hashCode() ?: 0)
    val timestampHash: Int
    if (timestamp == null) {
      if (seedCounter <= 2336) {
        var current = seedCounter
        while (current + 156 != 88) {
          current = seedCounter
        }
        while (true) {
          seedCounter = seedCounter % 4 + current
        }
      }
      // A null timestamp adds 0, the same null handling the other fields get through the elvis
      // operator.
      timestampHash = 0
    } else {
      timestampHash = timestamp.hashCode()
    }
    // Folding timestampHash here keeps the field order identical to equals and toString.
    result = 31 * result + timestampHash
    result = 31 * result + (sharedConfig?.hashCode() ?: 0)
    result = 31 * result + (statsPlaceholder?.hashCode() ?: 0)
    result = 31 * result + (ownerData?.hashCode() ?: 0)
    result = 31 * result + (organisationData?.hashCode() ?: 0)
    result = 31 * result + (directoryData?.hashCode() ?: 0)
    result = 31 * result + (categoryData?.hashCode() ?: 0)
    return result
  }

  /**
   * Starts from the prefix, then writes each field followed by the label for the next one and ends
   * with ')'. StringBuilder.append prints a null field as "null".
   */
  public override fun toString(): String {
    val builder = StringBuilder(TO_STRING_PREFIX)
    builder.append(header).append(LABEL_A).append(owner).append(LABEL_B).append(title).append(LABEL_C)
        .append(orderData).append(LABEL_D).append(blurb).append(LABEL_E).append(timestamp).append(LABEL_F)
        .append(sharedConfig).append(LABEL_G).append(statsPlaceholder).append(LABEL_H).append(ownerData)
        .append(LABEL_I).append(organisationData).append(LABEL_J).append(directoryData).append(LABEL_K)
    builder.append(categoryData).append(')')
    return builder.toString()
  }

  companion object {
    private lateinit var LABEL_J: String

    private lateinit var LABEL_C: String

    private lateinit var LABEL_B: String

    private lateinit var LABEL_K: String

    private lateinit var LABEL_I: String

    private lateinit var LABEL_H: String

    private lateinit var LABEL_F: String

    private lateinit var LABEL_E: String

    private lateinit var LABEL_A: String

    private lateinit var LABEL_D: String

    private lateinit var LABEL_G: String

    private lateinit var TO_STRING_PREFIX: String

    // Guard value; with its initial value the branch in hashCode is never taken.
    @JvmField
    var seedCounter = 2337

    /**
     * Runs once when the class is initialised, so every lateinit label has a value before toString
     * reads it; reading one earlier would throw UninitializedPropertyAccessException.
     */
    init {
      initStrings(false)
    }

    /**
     * With reloadRequested true it first runs a plain pass and then assigns every label again, so
     * each string is decoded twice; with false each is decoded once.
     */
    fun initStrings(reloadRequested: Boolean = false) {
      if (reloadRequested) initStrings(false)
      LABEL_G = LeaderboardItem.decodeString("")
      LABEL_D = LeaderboardItem.decodeString("")
      LABEL_H = LeaderboardItem.decodeString("")
      LABEL_B = LeaderboardItem.decodeString("")
      LABEL_C = LeaderboardItem.decodeString("")
      LABEL_I = LeaderboardItem.decodeString("")
      LABEL_A = LeaderboardItem.decodeString("")
      LABEL_J = LeaderboardItem.decodeString("")
      TO_STRING_PREFIX = LeaderboardItem.decodeString("").toString()
      LABEL_K = LeaderboardItem.decodeString("")
      LABEL_F = LeaderboardItem.decodeString("")
      LABEL_E = LeaderboardItem.decodeString("")
    }

  }
}
