/*
 * Reads and writes WrapperData2, whose only property, item, is parsed by OptionalItemAdapter2
 * inside an obj(true).nullable() wrapper. A JSON null gives a null item. toJson writes the single
 * field back through the same wrapper.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalItemHolderAdapter : Adapter<WrapperData2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapperData2 {
      var item: EntityConnectionWrapper? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true asks obj to buffer the nested object before OptionalItemAdapter2 reads
          // it. The other nested wrappers in these files call obj() without this argument. item
          // stays null if the key is absent.
          0 -> item = OptionalItemAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WrapperData2(
        item = item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapperData2) {
      writer.name(StringDecoder.decode(""))
      OptionalItemAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)

    }

    private val RESPONSE_NAMES: List<String> = listOf(
      StringDecoder.decode("")
    )


}
