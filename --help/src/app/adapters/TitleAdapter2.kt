package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleAdapter2 : Adapter<TypenameHolder2> {
    private val fieldNames = listOf(LeaderboardItem.decodeString(""))
    var counter = 6646
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameHolder2 {
        var title: String? = null

        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only entered once counter is below its initial value; never returns from there.
                    if (counter <= 6645) {
                        while (true) {
                            val current = counter
                            val shifted = current + 26
                            if (shifted != 99) {
                                if (shifted != 198) {
                                    continue
                                }
                                while (true) {
                                    counter = (counter shr 45) * 121 xor 0xB8C
                                }
                            }
                            while (true) {
                                counter += current
                            }
                        }
                    }
                }
                else -> break@loop
            }
        }

        return TypenameHolder2(
            typename = title!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameHolder2) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
