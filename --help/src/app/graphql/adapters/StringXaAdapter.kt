package app.graphql.adapters

object StringXaAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.model.StatOutcomeEntry> {
    private val names: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.graphql.model.StatOutcomeEntry {
        var __type: kotlin.String? = null

        // preselect discriminator(s)
        while (reader.selectName(names) == 0) {
            __type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        }

        if (__type == null) {
            error(OptionalItemAdapter2.decodeString(""))
        }
        reader.rewind()

        val statOutcome = app.adapters.ConditionalNodeAdapter.fromJson(reader, customScalarAdapters)

        return app.graphql.model.StatOutcomeEntry(__typename = __type, statOutcome = statOutcome)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.graphql.model.StatOutcomeEntry) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        app.adapters.ConditionalNodeAdapter.toJson(writer, customScalarAdapters, value.statOutcome)
    }
}
