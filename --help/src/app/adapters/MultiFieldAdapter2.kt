package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MultiFieldAdapter2 : Adapter<IndexedData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IndexedData {
      var index: Int? = null
      var header: VideoWrapper? = null
      var footer: UrlKeyPair? = null
      var banner: UrlKeyPair2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = SingleFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> footer = StringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> banner = NullableNamePairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IndexedData(
        index = index!!,
        header = header,
        footer = footer,
        banner = banner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IndexedData) {
      writer.name(StringDecoder.decode(""))
      IntAdapter.toJson(writer, customScalarAdapters, value.index)

      writer.name(StringDecoder.decode(""))
      SingleFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.header)

      writer.name(StringDecoder.decode(""))
      StringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.footer)

      writer.name(StringDecoder.decode(""))
      NullableNamePairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.banner)

    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    )


}
