package app.graphql.adapters

import app.graphql.model.GameId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter2 : Adapter<GameId> {
    var counter = 6085

    private val FIELD_NAMES =
        listOf(OptionalItemAdapter2.decodeString(""))

    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GameId {
        var id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Guard that is only entered once counter differs from its initial value
                    if ((counter xor 0x17c5) != 0) {
                        var i: Int
                        do {
                            i = counter
                        } while (i + 26 != 34)
                        while (true) {
                            counter = (counter shr 74) + i
                        }
                    }
                }
                else -> {
                    return GameId(
                        id = id!!
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameId
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameId
    ) {
        write(writer, customScalarAdapters, value)
    }
}
