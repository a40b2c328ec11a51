package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnyValueAdapter : Adapter<UnlockRecord> {
    private val FIELD_NAMES = listOf(
        decodeString(""), decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockRecord {
        var unlockedAt: Any? = null
        var markedReadAt: Any? = null

        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> markedReadAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UnlockRecord(
            unlockedAt = unlockedAt!!
            ,
        markedReadAt = markedReadAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockRecord) {
        writer.name(decodeString(""))
        AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)

        writer.name(decodeString(""))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.markedReadAt)
    }

    const val FIELD_COUNT = 8
}
