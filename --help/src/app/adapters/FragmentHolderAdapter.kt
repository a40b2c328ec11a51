package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentHolderAdapter : Adapter<PageInfoHolder> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoHolder {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(typename != null) { StringDecoder.decode("") }

      // The fragment reads its fields again from the start of the object
      reader.rewind()
      val pageInfo = BoolStringAdapter.fromJson(reader, customScalarAdapters)
      return PageInfoHolder(
        __typename = typename,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoHolder) {
      writer.name(StringDecoder.decode(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BoolStringAdapter.toJson(
        writer,
        customScalarAdapters,value.pageInfo
      )
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode("")
    )


}
