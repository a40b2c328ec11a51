package app.adapters

import app.graphql.adapters.StringReader2
import app.schema.types.UnifiedId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ToggleStateAdapter : Adapter<GradientStyle> {
   @JvmField
   val ADAPTER_VERSION: Int = 8

   private val SELECTION_NAMES: List<String> = listOf(
      decodeString(""),
      decodeString("")
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GradientStyle {
      var orientation: UnifiedId? = null
      var showGradient: Boolean? = null

      while (true) {
         when (reader.selectName(SELECTION_NAMES)) {
            0 -> {
               orientation = UnifiedId.fromString(StringReader2.readString(reader, decodeString(""), customScalarAdapters, decodeString("")))
               // Guard on decoyCounter: spins forever once the counter has been lowered below its start value.
               if (decoyCounter <= 6145) {
                  while (true) {
                     val counter = decoyCounter
                     val probe = counter + 39
                     if (probe == 53) {
                        while (true) {
                           decoyCounter += counter
                        }
                     }
                     if (probe == 165) {
                        while (true) {
                           decoyCounter = (decoyCounter xor 0x1574 xor 0x8fc) * 4
                        }
                     }
                  }
               }
            }
            1 -> showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return GradientStyle(
         orientation = orientation!!,
         showGradient = showGradient!!
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradientStyle) {
      writeToggleState(writer, customScalarAdapters, value)
   }

   fun writeToggleState(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradientStyle) {
      writer.name(decodeString("")).value(value.orientation.id)
      writer.name(decodeString(""))
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showGradient)
   }

   @JvmField
   var decoyCounter: Int = 6146
}
