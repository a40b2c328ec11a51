package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlertChildRefAdapter : Adapter<AlertFields.FooterAction> {
    private val selectNames = listOf(
        StringDecoder.decode("")
    )

    const val SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AlertFields.FooterAction {
        var label: AlertFields.Subtitle? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> label = AlertTextRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AlertFields.FooterAction(
            label = label
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlertFields.FooterAction
    ) {
        writer.name(StringDecoder.decode(""))
        AlertTextRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
}
