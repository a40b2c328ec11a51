/*
 * Reads a DefaultPageFragmentRef by making two passes over the same JSON object. The first pass
 * picks out the typename string; after rewinding, DetailedRecordAdapter parses the whole object
 * into the fragment. toJson mirrors this: it writes the typename pair, then the fragment, to the
 * same writer with no object opened between them.
 */
package app.graphql.adapters

import app.adapters.DetailedRecordAdapter
import app.graphql.model.DefaultPageFragmentRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object StringAndRecordAdapter : Adapter<DefaultPageFragmentRef> {
    private val NAMES: List<String> = listOf(
        o6.Uhu(""),
    )

    const val SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DefaultPageFragmentRef {

        var typename: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a typename the read fails with IllegalStateException before the second pass.
        // rewind then returns the reader to the start of the object, so DetailedRecordAdapter
        // reads every field from the beginning.
        if (typename == null) throw IllegalStateException(o6.Uhu("").toString())
        reader.rewind()

        val pinotDefaultGamesSdkPageFragment = DetailedRecordAdapter.fromJson(reader, customScalarAdapters)

         return DefaultPageFragmentRef(typename, pinotDefaultGamesSdkPageFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultPageFragmentRef,
    ) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        DetailedRecordAdapter.toJson(
            writer,
            customScalarAdapters,
            value.pinotDefaultGamesSdkPageFragment
        )
    }
}
