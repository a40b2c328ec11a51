/*
 * Converts between JSON and AppIconTreatmentHolder in two passes over one object. The first pass
 * scans for the type name. The reader then rewinds, and only if that type name passes the
 * possibleTypes check does EntityFragmentAdapter read the same object into the optional fragment.
 * Writing follows the same pattern: the type name first, then the fragment's fields if a fragment
 * is present.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object NodeAdapter : Adapter<AppIconTreatmentHolder> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppIconTreatmentHolder {
      var typename: String? = null
      // Reads values while selectName returns index 0; any other result ends the scan.
      while (reader.selectName(SELECTION_NAMES) == 0) {
         typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A missing type name aborts with IllegalStateException, because the holder needs a non-null
      // __typename.
      if (typename == null) {
         throw IllegalStateException(decodeString("").toString())
      }
      // Goes back to the start of the object so the fragment adapter sees every field, including
      // those passed over during the scan.
      reader.rewind()
      // The check uses the request variables from customScalarAdapters; a type name that fails it
      // yields a null fragment instead of an error.
      val entity = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
         EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
      } else {
         null
      }

      return AppIconTreatmentHolder(
         __typename = typename,
         pinotAppIconEntityTreatmentFragment = entity
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppIconTreatmentHolder) {
      writeNode(writer, customScalarAdapters, value)
   }

   fun writeNode(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppIconTreatmentHolder) {
      writer.name(decodeString(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing further, so only the type name is output.
      value.pinotAppIconEntityTreatmentFragment?.let {
         EntityFragmentAdapter.toJson(writer, customScalarAdapters, it)
      }
   }

   @JvmField
   val ADAPTER_VERSION: Int = 8
   private val SELECTION_NAMES: List<String> = listOf(decodeString(""))
}
