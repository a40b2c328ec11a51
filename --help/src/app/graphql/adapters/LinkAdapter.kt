package app.graphql.adapters

import app.graphql.model.StringValue2
import app.graphql.model.UserDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object LinkAdapter : Adapter<UserDescription> {
    private val names = listOf(o6.Uhu(""), o6.Uhu(""), o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDescription {
        var __typename: String? = null
        var userId: String? = null
        var localizedDescription: StringValue2? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> localizedDescription = NullableNameAdapter3.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return UserDescription(
            __typename = __typename!!,
            userId = userId!!,
            localizedDescription = localizedDescription,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDescription) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name(o6.Uhu(""))
        NullableNameAdapter3.obj().nullable()
            .toJson(writer, customScalarAdapters, value.localizedDescription)
    }
}
