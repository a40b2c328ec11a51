package app.graphql.adapters

object StringIntAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.model.ThrottleToken> {
    private val names: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf(OptionalItemAdapter2.decodeString(""),
    OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.graphql.model.ThrottleToken {
        var handle: kotlin.String? = null
        var nextAvailableAfterMillis: kotlin.Int? = null

        while (true) { when (reader.selectName(names)) {
            0 -> handle = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> nextAvailableAfterMillis = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        } }

        return app.graphql.model.ThrottleToken(
          handle = handle!!,
          nextAvailableAfterMillis = nextAvailableAfterMillis!!
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.graphql.model.ThrottleToken) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.handle)
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
    }
}
