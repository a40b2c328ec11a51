package app.graphql.adapters

object NullableIntStringAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.model.NodeTwo> {
    private val names: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf(OptionalItemAdapter2.decodeString(""),
    OptionalItemAdapter2.decodeString(""),
    OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.graphql.model.NodeTwo {
        var first: kotlin.Int? = null
        var second: kotlin.Int? = null
        var third: kotlin.String? = null

        while (true) { when (reader.selectName(names)) {
            0 -> first = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> second = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> third = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        } }

        return app.graphql.model.NodeTwo(
          first = first,
          second = second,
          third = third
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.graphql.model.NodeTwo) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.second)
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.third)
    }
}
