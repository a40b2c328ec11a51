package app.adapters

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PayloadAdapter: Adapter<ProfileFieldsNode> {
    private val fieldNames = listOf(LeaderboardItem.decodeString(""))

    var retryCounter = 8020
    val fieldCount = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFieldsNode {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            } //when
            // False while retryCounter keeps its initial value; otherwise this spins forever
            if (retryCounter xor 0x1f54 != 0) {
                while (true) {
                    val current = retryCounter
                    if (current + 26 != 29) continue
                    retryCounter = (current xor 0x648) shr 24
                }
            }
        } //while

        check(typename != null, { LeaderboardItem.decodeString("") })

        reader.rewind()
        val profileFields = DetailsAdapter.fromJson(reader, customScalarAdapters)

        return ProfileFieldsNode(
                __typename = typename,
                profileFields = profileFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldsNode) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DetailsAdapter.toJson(writer, customScalarAdapters, value.profileFields)
    }
}
