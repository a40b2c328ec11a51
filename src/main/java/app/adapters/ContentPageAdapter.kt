/*
 * Reads and writes ContentPage as twelve JSON fields. fromJson loops over the keys, sends each
 * matched index through its own chain of wrapped adapters into a local, and builds ContentPage
 * from all twelve locals at once. toJson writes twelve properties of the value, each through the
 * same chain that reads the matching slot. Neither method opens or closes the surrounding object.
 */
package app.adapters

import app.adapters2.StringScalarAdapter3
import app.schema.types.CodeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ContentPageAdapter : Adapter<ContentPage> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContentPage {
        // Every local starts as null and stays null when its key is absent; all twelve are passed
        // on unchecked.
        var header: app.adapters.FragmentHeader? = null
        var owner: CodeScalar? = null
        var title: String? = null
        var tags: List<String>? = null
        var subtitle: String? = null
        var year: Int? = null
        var rating: Tagline? = null
        var poster: app.adapters.NameHolder? = null
        var backdrop: app.adapters.GameModeConfig? = null
        var genres: List<KeyUrlEntry>? = null
        var cast: List<ResourceLink>? = null
        var crew: List<GameNode?>? = null
        
        while (true) {
            // Index i is position i in FIELD_NAMES. Anything outside 0 to 11 ends the loop, and a
            // key seen twice keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> header = SwappedStringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The nullable wrapper turns a JSON null into null before StringScalarAdapter3 is
                // reached.
                1 -> owner = StringScalarAdapter3.nullable().fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // When present, tags must be an array of non-null strings. The outer nullable only
                // lets the whole field be null.
                3 -> tags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> rating = OptionalStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> poster = StringHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> backdrop = ResultPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // These entries are read without buffering, because of obj(false), unlike crew
                // below.
                9 -> genres = StringPairAdapter4.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                10 -> cast = NullableStringPairAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // The layers apply from the inside out: obj(true) reads each element as a buffered
                // object, nullable permits null elements, list reads the array, and the outer
                // nullable permits a null field. So [null, {...}] becomes a list holding null and
                // one GameNode.
                11 -> crew = ContentItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // The arguments are positional, so their order must follow ContentPage's constructor
        // parameters.
        return ContentPage(header, owner, title, tags, subtitle, year, rating, poster, backdrop, genres, cast, crew)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentPage
    ) {
        // Each name is written directly before its value, which keeps the name/value alternation
        // the writer needs inside an object.
        writer.name(StringDecoder.decodeString(""))
        SwappedStringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.header)
        writer.name(StringDecoder.decodeString(""))
        StringScalarAdapter3.nullable().toJson(writer, customScalarAdapters, value.owner)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.orderData)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)
        writer.name(StringDecoder.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name(StringDecoder.decodeString(""))
        OptionalStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sharedConfig)
        writer.name(StringDecoder.decodeString(""))
        StringHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statsPlaceholder)
        writer.name(StringDecoder.decodeString(""))
        ResultPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ownerData)
        writer.name(StringDecoder.decodeString(""))
        StringPairAdapter4.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.organisationData)
        writer.name(StringDecoder.decodeString(""))
        NullableStringPairAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.directoryData)
        writer.name(StringDecoder.decodeString(""))
        // Null elements of this list are written as JSON null through the inner nullable wrapper.
        ContentItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.categoryData)
    }

    /**
     * There is one entry per when branch, so adding a field means extending this list, the when,
     * the locals and toJson together.
     */
    private val FIELD_NAMES: List<String> = listOf(
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString("")
    )
}
