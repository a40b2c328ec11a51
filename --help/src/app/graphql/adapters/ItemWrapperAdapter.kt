package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.ItemWrapper
import app.graphql.model.LeaderboardData

object ItemWrapperAdapter : Adapter<ItemWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWrapper {
        var leaderboardData: LeaderboardData? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            leaderboardData = ConditionalFieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            // Guard that never fires while counter keeps its initial value
            if ((counter xor 0xe7b) != 0) {
                var current: Int
                do {
                    current = counter
                } while (current + 26 != 77)
                counter = current * 90 xor 0x4f1 xor 0x14f2
            }
        }

        return ItemWrapper(leaderboardData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemWrapper) {
        writer.name(StringDecoder.decodeString(""))
        ConditionalFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaderboardData)
    }
    @JvmField
    var counter: Int = 3707

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
