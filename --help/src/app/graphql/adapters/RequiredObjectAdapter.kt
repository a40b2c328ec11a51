package app.graphql.adapters

import app.graphql.model.AuthorizationCodeResult
import app.graphql.model.QueryResponseData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RequiredObjectAdapter : Adapter<QueryResponseData> {
    private val FIELD_NAMES =
        listOf(OptionalItemAdapter2.decodeString(""))

    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QueryResponseData {
        var authorizationCodeResult: AuthorizationCodeResult? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> authorizationCodeResult =
                    PairAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                else -> {
                    return QueryResponseData(
                        authorizationCodeResult = authorizationCodeResult!!
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QueryResponseData
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        PairAdapter3.obj(true).toJson(writer, customScalarAdapters, value.authorizationCodeResult)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QueryResponseData
    ) {
        write(writer, customScalarAdapters, value)
    }
}
