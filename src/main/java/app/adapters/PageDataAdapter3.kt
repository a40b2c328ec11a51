/*
 * Converts SearchResultFragment to and from JSON: title, subtitle, url, a list of tags and a
 * thumbnail. fromJson assigns each value by its index in FIELD_NAMES and hands nested objects to
 * ToggleStateAdapter and WrapperAdapter through Apollo's obj, nullable and list wrappers.
 * writeValue writes all five fields in the same order, nulls included.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageDataAdapter3 : Adapter<SearchResultFragment> {

    private val FIELD_NAMES = listOf(StringDecoder.decodeString(""), StringDecoder.
            decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""),
                    StringDecoder.decodeString(""))

    const val DEFAULT_SIZE: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SearchResultFragment {
        var title: String? = null
        var subtitle: String? = null
        var url: String? = null
        var tags: List<GradientStyle?>? = null
        var thumbnail: ArtworkHolder? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, adapters)
                1 -> subtitle = NullableStringAdapter.fromJson(reader, adapters)
                2 -> url = NullableStringAdapter.fromJson(reader, adapters)
                // The wrappers apply from the inside out: each element is an object or null, the
                // array becomes a list, and the whole field may be null. For example, [null,
                // {...}] gives a two-item list whose first item is null, while a JSON null gives a
                // null list.
                3 -> tags = ToggleStateAdapter.obj().nullable().list().nullable().fromJson(reader, adapters)
                4 -> thumbnail = WrapperAdapter.obj().nullable().fromJson(reader, adapters)
                else -> break
            }
        }

        // Only title is required: if it was never read, the !! throws NullPointerException,
        // whereas the other four stay null when absent.
        return SearchResultFragment(title!!, subtitle, url, tags, thumbnail)
    }

    fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: SearchResultFragment) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, adapters, value.title)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, value.subtitle)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, value.url)
        writer.name(StringDecoder.decodeString(""))
        ToggleStateAdapter.obj().nullable().list().nullable().toJson(writer, adapters, value.tags)
        writer.name(StringDecoder.decodeString(""))
        WrapperAdapter.obj().nullable().toJson(writer, adapters, value.thumbnail)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: SearchResultFragment) {
        writeValue(writer, adapters, value)
    }
}
