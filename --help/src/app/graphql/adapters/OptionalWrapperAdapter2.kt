package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.ConditionalNode3
import app.graphql.model.ResetLanguageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalWrapperAdapter2 : Adapter<ResetLanguageMutation> {
    val DEFAULT_SIZE = 8

    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetLanguageMutation {
        var resetPreferredLanguage2: ConditionalNode3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> resetPreferredLanguage2 = ConditionalNodeAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ResetLanguageMutation(
            ngpPlayer_resetPreferredLanguage = resetPreferredLanguage2,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetLanguageMutation) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        ConditionalNodeAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.ngpPlayer_resetPreferredLanguage)
    }
}
