package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.adapters.FragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AlertSummaryAdapter : Adapter<AlertFields.Header> {
    private val selectNames = listOf(
        StringDecoder.decode("")
    )

    const val SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AlertFields.Header {
        var typename: String? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        checkNotNull(typename) { StringDecoder.decode("") }

        reader.rewind()
        val localizedStringFields = FragmentAdapter.fromJson(reader, customScalarAdapters)

        return AlertFields.Header(typename, localizedStringFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlertFields.Header
    ) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }
}
