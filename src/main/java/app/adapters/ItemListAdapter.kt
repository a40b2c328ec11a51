/*
 * Reads and writes a CertificationRating as a JSON object of nine nullable fields, each matched by
 * its position in FIELD_NAMES. fromJson keeps each field in a local that stays null unless its
 * name appears, and builds the result once the loop ends. toJson writes all nine names in index
 * order. The public controlState is the only mutable state and is checked after fields 3 and 4 are
 * read.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ItemListAdapter : Adapter<CertificationRating> {
  /**
   * Starts at 2850, which equals 0xb22, so neither check in fromJson calls scrambleState unless
   * this value is changed from outside.
   */
  @JvmField
  public var `controlState`: Int = 2818 + 32

  /**
   * Each name's index is the when branch in fromJson that handles it, so this list and those
   * branches must be reordered together.
   */
  private val FIELD_NAMES: List<String> = listOf(
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CertificationRating {
    var certificationValue: String? = null
    var certificationRatingId: Int? = null
    var boardId: Int? = null
    var boardName: String? = null
    var i18nRating: String? = null
    var maturityLevel: Int? = null
    var reasons: List<CertificationReason?>? = null
    var maturityDescription: String? = null
    var shortDescription: String? = null
    // An index outside 0..8 ends the loop, leaving every unread field null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> certificationValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> certificationRatingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> boardId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          boardName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // 2850 xor 0xb22 is 0, so this call happens only after controlState has been changed.
          if ((controlState xor 0xb22) != 0) scrambleState()
        }
        4 -> {
          i18nRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Only a controlState of 2849 or less reaches scrambleState, which never returns, so
          // fromJson would not finish.
          if (controlState <= 2849) scrambleState()
        }
        5 -> maturityLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Reads a nullable array of nullable objects decoded by IntStringAdapter, so the list and
        // any entry may be null.
        6 -> reasons = IntStringAdapter.obj().nullable().list().nullable().`fromJson`(reader, customScalarAdapters)
        7 -> maturityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CertificationRating(
        certificationValue = certificationValue,
        certificationRatingId = certificationRatingId,
        boardId = boardId,
        boardName = boardName,
        i18nRating = i18nRating,
        maturityLevel = maturityLevel,
        reasons = reasons,
        maturityDescription = maturityDescription,
        shortDescription = shortDescription
      )
  }

  // Never returns: keeps rewriting the control state.
  private fun scrambleState(): Nothing {
    var next = 0
    while (true) {
      val current = controlState
      when (current + 143) {
        86 -> controlState = (controlState shr 101) * 12 + current
        111 -> {}
        193 -> {
          controlState = ((current xor 0x14ae) + current) xor 0xc1c
          controlState = (controlState shr 101) * 12 + current
        }
        206 -> {
          next = (current + current) shr 88
          break
        }
        else -> continue
      }
      next = controlState shr 123
      break
    }
    while (true) {
      controlState = next
      next = controlState shr 123
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CertificationRating,
  ) {
    // Every name is written even when its value is null; the nullable adapters then emit JSON
    // null.
    writer.name(t2_2.aKI(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.certificationValue)

    writer.name(t2_2.aKI(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.certificationRatingId)

    writer.name(t2_2.aKI(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.boardId)

    writer.name(t2_2.aKI(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardName)

    writer.name(t2_2.aKI(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.i18nRating)

    writer.name(t2_2.aKI(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maturityLevel)

    writer.name(t2_2.aKI(""))
    // Uses the same adapter chain as reading, so null entries in the list are kept.
    IntStringAdapter.obj().nullable().list().nullable().`toJson`(writer, customScalarAdapters, value.reasons)

    writer.name(t2_2.aKI(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.maturityDescription)

    writer.name(t2_2.aKI(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
  }
}
