package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlertRefAdapter : Adapter<AlertFields.PrimaryAction> {
    private val selectNames = listOf(
        StringDecoder.decode("")
    )

    const val SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AlertFields.PrimaryAction {
        var label: AlertFields.Label? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> label = AlertDetailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AlertFields.PrimaryAction(
            label = label
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlertFields.PrimaryAction
    ) {
        writer.name(StringDecoder.decode(""))
        AlertDetailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
}
