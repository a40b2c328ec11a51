package app.graphql.adapters

import app.graphql.model.MemberRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableNameAdapter2: Adapter<MemberRef> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberRef {
        var name: String? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MemberRef(
            name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberRef) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
