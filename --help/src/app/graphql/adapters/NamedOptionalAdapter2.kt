package app.graphql.adapters

import app.graphql.model.Entries
import app.graphql.model.NamedEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NamedOptionalAdapter2
 : Adapter<NamedEntries> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString("")
    )

    @JvmField
    var state = 2133

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedEntries {
        var name: String? = null
        var moreEntries: Entries? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only entered if state has been lowered below its initial value
                    if (state <= 2132) {
                        var previous = 0
                        var next = 0
                        while (true) {
                            previous = state
                            val probe = previous + 39
                            if (probe == 61) {
                                next = state + previous
                                break
                            }
                            if (probe != 98) {
                                if (probe == 257) {
                                    next = (previous shr 105) % 35
                                    break
                                }
                                if (probe != 445) {
                                    continue
                                }
                                state = previous % 9
                            }
                            next = state % 61
                            break
                        }
                        while (true) {
                            state = next
                            next = state + previous
                        }
                    }
                }
                1 -> moreEntries = StringWithObjectAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NamedEntries(
            name!!,
            moreEntries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedEntries) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name(OptionalItemAdapter2.decodeString(""))
        StringWithObjectAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }
}
