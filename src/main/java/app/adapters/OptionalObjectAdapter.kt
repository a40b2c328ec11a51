/*
 * Converts an ImageHolder whose single field, image, is an optional nested object decoded by
 * KeyedItemAdapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalObjectAdapter : Adapter<ImageHolder> {
    private val FIELD_NAMES = listOf(
        decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageHolder {
        var image:
        EntityConnectionNode? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // obj(true) reads the value as a buffered JSON object through KeyedItemAdapter.
                // nullable() returns null for a JSON null without calling the inner adapter.
                0 -> image = KeyedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // image stays null when its field is missing or null, so no check is made before building
        // the holder.
        return ImageHolder(
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageHolder) {
        writer.name(decodeString(""))
        // The same wrapper chain is used as on read, so a null image is written as JSON null
        // instead of being skipped.
        KeyedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }

    const val FIELD_COUNT = 8
}
