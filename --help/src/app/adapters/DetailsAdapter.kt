package app.adapters

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DetailsAdapter: Adapter<DetailsData> {
    private val fieldNames = listOf(LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""))

    val fieldCount = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailsData {
        var typename: String? = null
        var label: String? = null
        var description: String? = null
        var isActive: Boolean? = null
        var isVisible: Boolean? = null
        var isEnabled: Boolean? = null
        var url: String? = null
        var image: UrlHolder? = null
        var thumbnail: HandleWrapper? = null
        var owner: ConfigurationFragmentData? = null
        var metadata: LanguagePreference? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isVisible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> image = SingleStringAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> thumbnail = NestedAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> owner = ConditionalFieldAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> metadata = NamePairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DetailsData(
                typename = typename!!,
                label = label!!,
                description = description,
                isActive = isActive,
                isVisible = isVisible,
                isEnabled = isEnabled,
                url = url,
                image = image,
                thumbnail = thumbnail,
                owner = owner,
                metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailsData) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name(LeaderboardItem.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name(LeaderboardItem.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
        writer.name(LeaderboardItem.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name(LeaderboardItem.decodeString(""))
        SingleStringAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name(LeaderboardItem.decodeString(""))
        NestedAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name(LeaderboardItem.decodeString(""))
        ConditionalFieldAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.owner)
        writer.name(LeaderboardItem.decodeString(""))
        NamePairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
}
