/*
 * Reads and writes a ProfileData2 made of two optional object fields, header and body, each
 * handled by its own object adapter with a nullable wrapper. fromJson fills them by field index
 * until selectName reports no match, and toJson always writes both names in fieldNames order.
 */
package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentDataAdapter : Adapter<ProfileData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData2 {
        var header: TypenamedEntity? = null
        var body: BadgeInner? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    header = ResolvedFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Opaque control-flow guard driven by flowCounter
                    if (flowCounter <= 2633) {
                        while (true) {
                            val current = flowCounter
                            when (current + 39) {
                                37 -> flowCounter = current % 76 % 78
                                80 -> {
                                    while (true) {
                                        flowCounter = flowCounter * 111 shr 123 xor 3412
                                    }
                                }
                                140 -> break
                                298 -> flowCounter = (current xor 5286) * 91
                                else -> continue
                            }
                            break
                        }
                        // Reached when the when-block breaks out. For example, a counter of 101
                        // gives 101 + 39 = 140, which breaks, and the counter becomes 101 shr 2 =
                        // 25.
                        flowCounter = flowCounter shr 2
                    }
                }
                1 -> body = SectionHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProfileData2(
            header = header,
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData2) {
        writer.name(StringDecoder3.decodeString(""))
        ResolvedFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.header)

        writer.name(StringDecoder3.decodeString(""))
        SectionHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.body)
    }

    private val fieldNames = listOf(
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString("")
    )

    val fieldCount: Int = 8

    /**
     * Mutable state on a singleton object, so every fromJson call on any thread shares it.
     */
    var flowCounter = 2634
}
