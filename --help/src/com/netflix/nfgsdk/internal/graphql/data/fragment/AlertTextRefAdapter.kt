package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.adapters.FragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AlertTextRefAdapter : Adapter<AlertFields.Subtitle> {
    @JvmField
    var loopGuard = 7322

    private val selectNames = listOf(
        StringDecoder.decode("")
    )

    const val SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AlertFields.Subtitle {
        var typename: String? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Not entered while loopGuard keeps its initial value; once entered it never returns.
                    if (loopGuard <= 7321) {
                        while (true) {
                            val current = loopGuard
                            if (current + 26 != 97) {
                                continue
                            }
                            loopGuard = current * 5
                        }
                    }
                }
                else -> break
            }
        }

        checkNotNull(typename) { StringDecoder.decode("") }

        reader.rewind()
        val localizedStringFields = FragmentAdapter.fromJson(reader, customScalarAdapters)

        return AlertFields.Subtitle(typename, localizedStringFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlertFields.Subtitle
    ) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }
}
