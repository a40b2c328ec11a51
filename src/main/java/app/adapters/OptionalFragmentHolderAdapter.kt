/*
 * Converts one JSON object to and from CarouselSectionRef. It first reads only the typename field,
 * then rewinds the reader. RecordAdapter reads the object again into the section fragment, but
 * only when the type condition on typename holds. On write, typename comes first. The fragment's
 * fields are added to the same object only when the fragment is present.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object OptionalFragmentHolderAdapter : Adapter<CarouselSectionRef> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselSectionRef {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing typename throws IllegalStateException. Both the rewind and the possibleTypes
      // test depend on it.
      check(typename != null) { StringDecoder.decode("") }

      // The fragment reads its fields again from the start of the object
      reader.rewind()
      // This remains null when the evaluate call returns false. For example, with a non-matching
      // typename the result carries typename and a null pinotCarouselSectionFragment.
      var sectionFragment: ResultData? = null
      // The fragment is only present for matching types
      if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
        sectionFragment = RecordAdapter.fromJson(reader, customScalarAdapters)
      }

      return CarouselSectionRef(
        __typename = typename,
        pinotCarouselSectionFragment = sectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselSectionRef) {
      writer.name(StringDecoder.decode(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing further, so the output mirrors a non-matching read.
      value.pinotCarouselSectionFragment?.let {
        RecordAdapter.toJson(
        writer,
        customScalarAdapters,it
      )}
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode("")
    )


}
