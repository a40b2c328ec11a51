package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagInfoAdapter2 : Adapter<DisplayItem> {
   @JvmField
   val ADAPTER_VERSION: Int = 8

   private val SELECTION_NAMES: List<String> = listOf(
      decodeString(""),
      decodeString(""),
      decodeString("")
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayItem {
      var id: Int? = null
      var displayName: String? = null
      var isDisplayable: Boolean? = null

      while (true) {
         when (reader.selectName(SELECTION_NAMES)) {
            0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> isDisplayable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return DisplayItem(
         id = id,
         displayName = displayName,
         isDisplayable = isDisplayable
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayItem) {
      writeTagInfo(writer, customScalarAdapters, value)
   }

   fun writeTagInfo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayItem) {
      writer.name(decodeString(""))
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name(decodeString(""))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name(decodeString(""))
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayable)
   }
}
