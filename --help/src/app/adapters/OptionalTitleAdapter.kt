package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalTitleAdapter : Adapter<ErrorReason> {
    private val fieldNames = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorReason {
        var optionalTitle: String? = null

        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> optionalTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ErrorReason(
                reason = optionalTitle,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorReason) {
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
