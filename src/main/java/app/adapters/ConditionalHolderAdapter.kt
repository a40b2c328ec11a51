/*
 * Converts one JSON object to and from CardFragmentData2 in two passes. The first pass reads only
 * the single listed field into typename. The reader is then rewound, and a type condition decides
 * whether ConditionalFragmentAdapter reads the same object into thumbnail. On write, the typename
 * field is emitted first. When thumbnail is set, the fragment's fields follow in that same object,
 * with no nested braces.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalHolderAdapter : Adapter<CardFragmentData2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardFragmentData2 {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing typename fails here with an IllegalStateException, before the rewind and the
      // type test that both need it.
      check(typename != null) { StringDecoder.decode("") }

      // The fragment reads its fields again from the start of the object
      reader.rewind()
      // thumbnail stays null unless the test below, run on typename and the operation variables
      // taken from customScalarAdapters, evaluates to true.
      var thumbnail: ItemFragmentData? = null
      // The fragment is only present for matching types
      if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
        thumbnail = ConditionalFragmentAdapter.fromJson(reader, customScalarAdapters)
      }

      return CardFragmentData2(
        name = typename,
        thumbnail = thumbnail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardFragmentData2) {
      writer.name(StringDecoder.decode(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // With no thumbnail only the typename field is written, which matches what fromJson returns
      // for a non-matching type.
      value.thumbnail?.let {
        ConditionalFragmentAdapter.toJson(
        writer,
        customScalarAdapters,it
      )}
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode("")
    )


}
