package app.adapters2

object ObjectFieldsAdapter : com.apollographql.apollo3.api.Adapter<app.schema.types.ObjectWrapperTb> {

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.schema.types.ObjectWrapperTb {
        throw app.graphql.adapters.ErrorFactory.create(
            reader,
            StringDecoder.decrypt(""),
            customScalarAdapters,
            StringDecoder.decrypt(""),
            StringDecoder.decrypt("")
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.schema.types.ObjectWrapperTb) {
        writer.name(StringDecoder.decrypt(""))
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.firstText)
        writer.name(StringDecoder.decrypt(""))
        com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name(StringDecoder.decrypt(""))
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.secondText)
    }
}
