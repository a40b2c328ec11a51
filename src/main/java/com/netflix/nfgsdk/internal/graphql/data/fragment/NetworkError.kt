/*
 * Converts an alert-style GraphQL selection between JSON and AlertFields objects.
 * AlertFieldsAdapter reads the five top-level keys and passes each value to a nested adapter. The
 * title, nested-field and both label adapters read only __typename, then rewind and pass the whole
 * object to app.adapters.FragmentAdapter. The second top-level key name is not written out as a
 * literal; decode computes it at runtime, both when RESPONSE_NAMES is built and in toJson. decode
 * keeps its loop index in a shared static field under a lock, so concurrent calls run one at a
 * time.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.a.c.VolleyError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NetworkError {

  /**
   * Top-level adapter. Its JSON keys map to constructor and property names that differ: errorCode
   * becomes message, dismissAction becomes primary, and secondaryAction becomes footer.
   */
  object AlertFieldsAdapter : Adapter<AlertFields> {
    private const val KEY_0 = '\u7be9'
    private const val KEY_1 = '\u4216'
    private const val KEY_2 = '\uc2bf'
    private const val KEY_3 = '\ue75a'

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. The second entry is built by decode while the object
     * initializes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", decode("\u5644\u6968\u628d\u686c\ueb99\ua009\u111b\u44c3", 7).intern(), "errorCode", "dismissAction", "secondaryAction")

    // Decodes an obfuscated field name: 16 TEA-style rounds over each pair of chars
    private fun decode(encoded: String, length: Int): String {
      val input = encoded.toCharArray()
      // The loop index is the static field VolleyError.JSONException, not a local variable.
      // Locking on VolleyError.NetworkError stops two decode calls from moving the same index at
      // the same time.
      synchronized(VolleyError.NetworkError) {
        val output = CharArray(input.size)
        VolleyError.JSONException = 0
        val pair = CharArray(2)
        // Input is consumed two chars per step, so 8 input chars give 4 pairs. Each pair is
        // transformed on its own.
        while (VolleyError.JSONException < input.size) {
          pair[0] = input[VolleyError.JSONException]
          pair[1] = input[VolleyError.JSONException + 1]
          var sum = 58224
          for (round in 0 until 16) {
            // Each round subtracts a mix of the other half, the running sum and two of the keys.
            // toChar keeps only the low 16 bits of the result.
            pair[1] = (pair[1].code - ((pair[0].code + sum) xor ((pair[0].code shl 4) + KEY_2.code) xor ((pair[0].code ushr 5) + KEY_3.code))).toChar()
            pair[0] = (pair[0].code - ((pair[1].code + sum) xor ((pair[1].code shl 4) + KEY_0.code) xor ((pair[1].code ushr 5) + KEY_1.code))).toChar()
            // sum starts at a fixed value and falls by a fixed step after each of the 16 rounds.
            // Every pair starts again from the same value.
            sum -= 40503
          }
          output[VolleyError.JSONException] = pair[0]
          output[VolleyError.JSONException + 1] = pair[1]
          VolleyError.JSONException += 2
        }
        // length cuts the result short. With 8 decoded chars and length 7, only the first 7 are
        // returned.
        return String(output, 0, length)
      }
    }

    /**
     * Keys missing from the JSON leave their field null, and a JSON null also gives null through
     * nullable(). The result is built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
      var title: AlertFields.Header? = null
      var nestedField: AlertFields.Body? = null
      var errorCode: String? = null
      var dismissAction: AlertFields.PrimaryAction? = null
      var secondaryAction: AlertFields.FooterAction? = null

      while (true) {
        // A return value outside 0..4 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that TitleAdapter can call rewind on it. The
          // two action adapters only read forward, so they use obj() without buffering.
          0 -> title = TitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> nestedField = NestedFieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> dismissAction = DismissActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> secondaryAction = SecondaryActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AlertFields(
          title,
          nestedField,
          errorCode,
          dismissAction,
          secondaryAction
      )
    }

    /**
     * All five keys are always written. A null property is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) {
      writer.name("title")
      TitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.header)
      // Uses the same decode call as RESPONSE_NAMES, so the key written here matches the key read
      // back.
      writer.name(decode("\u5644\u6968\u628d\u686c\ueb99\ua009\u111b\u44c3", 7).intern())
      NestedFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.body)
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("dismissAction")
      DismissActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.primary)
      writer.name("secondaryAction")
      SecondaryActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.footer)
    }
  }

  /**
   * Reads __typename first and then gives the whole object to FragmentAdapter. That is why it
   * needs a buffered reader.
   */
  object TitleAdapter : Adapter<AlertFields.Header> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Header {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename is absent, check throws IllegalStateException and no Header is built.
      check(__typename != null) {
        "__typename was not found"
      }

      // rewind goes back to the start of the buffered object, so FragmentAdapter reads every field
      // again, __typename included.
      reader.rewind()
      return app.adapters.FragmentAdapter.fromJson(reader, customScalarAdapters).let { AlertFields.Header(__typename, it) }
    }

    /**
     * Writes fields only. The enclosing obj() wrapper opens and closes the JSON object, and
     * FragmentAdapter adds its fields next to __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Header) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      app.adapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

  }

  /**
   * Same pattern as TitleAdapter, but the result is wrapped as AlertFields.Body.
   */
  object NestedFieldAdapter : Adapter<AlertFields.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Body {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      return app.adapters.FragmentAdapter.fromJson(reader, customScalarAdapters).let { AlertFields.Body(__typename, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      app.adapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

  }

  object DismissActionAdapter : Adapter<AlertFields.PrimaryAction> {
    private val RESPONSE_NAMES: List<String> = listOf("label")

    /**
     * Only the label key is used, and any other index ends the loop. If label is absent, the
     * result is a PrimaryAction with a null label.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.PrimaryAction {
      var label: AlertFields.Label? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = DismissActionLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlertFields.PrimaryAction(
          label = label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.PrimaryAction) {
      writer.name("label")
      DismissActionLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }

  }

  /**
   * Label adapter for the dismiss action. It needs the buffered reader that DismissActionAdapter
   * gets from obj(true).
   */
  object DismissActionLabelAdapter : Adapter<AlertFields.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Label {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // Goes back to the start so FragmentAdapter reads the full label object.
      reader.rewind()
      return app.adapters.FragmentAdapter.fromJson(reader, customScalarAdapters).let { AlertFields.Label(__typename, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      app.adapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

  }

  object SecondaryActionAdapter : Adapter<AlertFields.FooterAction> {
    private val RESPONSE_NAMES: List<String> = listOf("label")

    /**
     * Same as DismissActionAdapter, but the label is an AlertFields.Subtitle read by
     * SecondaryActionLabelAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.FooterAction {
      var label: AlertFields.Subtitle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = SecondaryActionLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlertFields.FooterAction(
          label = label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.FooterAction) {
      writer.name("label")
      SecondaryActionLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }

  }

  /**
   * Label adapter for the secondary action. It repeats the __typename check, rewind and
   * FragmentAdapter handoff.
   */
  object SecondaryActionLabelAdapter : Adapter<AlertFields.Subtitle> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Subtitle {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      return app.adapters.FragmentAdapter.fromJson(reader, customScalarAdapters).let { AlertFields.Subtitle(__typename, it) }
    }

    /**
     * FragmentAdapter writes the localized-string fields after __typename, in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Subtitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      app.adapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

  }
}
