package com.netflix.nfgsdk.internal.graphql.data.c

import android.os.Process
import android.view.ViewConfiguration
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.dumpEvent
import com.netflix.nfgsdk.internal.graphql.data.b.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressSnapshotType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPProgressSlotType

object logVx {
  /**
   * Shape read when a save fails on a slot conflict. __typename is selected so the parser can
   * choose the NGPProgress_Snapshot fragment.
   */
  private val snapshotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.type().notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "NGPProgress_Snapshot",
          possibleTypes = listOf(
              "NGPProgress_Snapshot"
          )
      ).selections(
          selections = com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request.valueOf()
      ).build()
  )

  /**
   * currentSnapshot has no notNull here, so a conflict result may carry no snapshot. The success
   * branch below requires one.
   */
  private val slotConflictSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "currentSnapshot",
          type = NGPProgressSnapshotType.type
      ).selections(
          selections = snapshotSelections
      ).build()
  )

  /**
   * These selections match snapshotSelections but form a separate list, used by the success
   * branch.
   */
  private val currentSnapshotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.type().notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "NGPProgress_Snapshot",
          possibleTypes = listOf(
              "NGPProgress_Snapshot"
          )
      ).selections(
          selections = com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request.valueOf()
      ).build()
  )

  private val slotFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "slotClientId",
          type = com.netflix.nfgsdk.internal.graphql.data.b.Request.ResourceLocationType.type.notNull()
      ).build(), CompiledField.Builder(
          name = "currentSnapshot",
          type = NGPProgressSnapshotType.type.notNull()
      ).selections(
          selections = currentSnapshotSelections
      ).build()
  )

  private val slotSaveSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "slot",
          type = NGPProgressSlotType.type.notNull()
      ).selections(
          selections = slotFieldSelections
      ).build()
  )

  private val ngpSaveSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.type().notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "NGPProgress_SlotConflictError",
          possibleTypes = listOf(
              "NGPProgress_SlotConflictError"
          )
      ).selections(
          selections = slotConflictSelections
      ).build(), CompiledFragment.Builder(
          typeCondition = "NGPProgress_SaveSlotSuccess",
          possibleTypes = listOf(
              "NGPProgress_SaveSlotSuccess"
          )
      ).selections(
          selections = slotSaveSelections
      ).build()
  )

  /**
   * Each CompiledVariable name (slotName, snapShotId, crc, base64Data) must match a name that
   * EventSender writes, so rename both sides together. For a jump-tap timeout or thread id below
   * the shift range, the shift yields 0 and the length passed is 4.
   */
  private val saveSlotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ngpProgress_saveSlot",
          type = dumpEvent.type
      ).arguments(
          arguments = listOf(
              CompiledArgument(
                  name = decrypt("\uE62A\u552B\u163D\u6F90", 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(),
                  value = mapOf<String, Any?>(
                      "slotClientId" to CompiledVariable("slotName"),
                      "currentSnapshotId" to CompiledVariable("snapShotId"),
                      "crc32" to CompiledVariable("crc"),
                      decrypt("\uE62A\u552B\u163D\u6F90", 4 - (Process.myTid() shr 22)).intern() to mapOf<String, Any?>(
                          "base64Data" to CompiledVariable("base64Data")
                      )
                  )
              )
          )
      ).selections(
          selections = ngpSaveSelections
      ).build()
  )

  @JvmStatic
  fun NetworkError(): List<CompiledSelection> {
    // Every call returns the same prebuilt list.
    return saveSlotSelections
  }

  // Key words used by decrypt()
  private const val keyA = 59980
  private const val keyB = 65485
  private const val keyC = 4866
  private const val keyD = 53801

  // Decodes an obfuscated string: 16 TEA-style rounds over each pair of chars.
  private fun decrypt(encoded: String, length: Int): String {
    // Chars are consumed in pairs, so encoded must have even length. length must not exceed its
    // size.
    val input = encoded.toCharArray()
    // The loop index lives in a shared static field. The lock stops two calls of this method from
    // advancing it at the same time.
    synchronized(com.a.c.VolleyError.NetworkError) {
      val output = CharArray(input.size)
      com.a.c.VolleyError.JSONException = 0
      val block = CharArray(2)

      while (com.a.c.VolleyError.JSONException < input.size) {
        block[0] = input[com.a.c.VolleyError.JSONException]
        block[1] = input[com.a.c.VolleyError.JSONException + 1]
        var sum = 58224

        for (round in 0 until 16) {
          // block[1] is updated from the current block[0], then block[0] from the new block[1].
          // Swapping these two lines changes every result. toChar keeps the low 16 bits, so each
          // subtraction wraps modulo 65536.
          block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyC) xor ((block[0].code ushr 5) + keyA))).toChar()
          block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyB) xor ((block[1].code ushr 5) + keyD))).toChar()
          // sum is an Int. It starts at 58224 and falls to 17721, then -22782, and stays negative
          // from then on.
          sum -= 40503
        }

        output[com.a.c.VolleyError.JSONException] = block[0]
        output[com.a.c.VolleyError.JSONException + 1] = block[1]
        com.a.c.VolleyError.JSONException += 2
      }

      // Only the first length decoded chars are returned. The rest are dropped.
      return String(output, 0, length)
    }
  }
}
