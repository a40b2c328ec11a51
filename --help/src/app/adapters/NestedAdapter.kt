package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes a profile's public identity: its handle, with the full handle text. */
object NestedAdapter : Adapter<HandleWrapper> {
    private val names = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleWrapper {
        var handle: FullHandle2? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> handle = HandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return HandleWrapper(handle)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleWrapper) {
        writer.name(LeaderboardItem.decodeString(""))
        HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }

    private object HandleAdapter : Adapter<FullHandle2> {
        private val names = listOf(LeaderboardItem.decodeString(""))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullHandle2 {
            var fullHandle: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FullHandle2(fullHandle)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullHandle2) {
            writer.name(LeaderboardItem.decodeString(""))
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }
}
