package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NamedOptionalAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.model.EntryGroup> {
    private val names: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf(OptionalItemAdapter2.decodeString(""),
    OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.graphql.model.EntryGroup {
        var groupName: kotlin.String? = null
        var moreEntries: app.graphql.model.FragmentData? = null

        while (true) { when (reader.selectName(names)) {
            0 -> groupName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> moreEntries = NamedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
        } }

        return app.graphql.model.EntryGroup(
          name = groupName!!,
          moreEntries = moreEntries
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.graphql.model.EntryGroup) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(OptionalItemAdapter2.decodeString(""))
        NamedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }
}
