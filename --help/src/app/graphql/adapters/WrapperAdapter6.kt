package app.graphql.adapters

import app.graphql.model.ProfileResponse
import app.graphql.model.ProgressData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WrapperAdapter6 : Adapter<ProfileResponse> {
    private val FIELD_NAMES = listOf(
        StringDecoder.decode("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileResponse {
        var progressData: ProgressData? = null
        while (true) when (reader.selectName(FIELD_NAMES)) {
                0 -> progressData = TwoFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        return ProfileResponse(
            progressData = progressData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileResponse) {
        writer.name(StringDecoder.decode(""))
        TwoFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.progressData)
    }
}
