package app.graphql.adapters

import app.graphql.model.PreferredLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object RequiredStringWrapperAdapter : Adapter<PreferredLanguage> {
    @JvmField
    var loopGuard: Int = 5365

    private val NAMES: List<String> = listOf(o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguage {
        var preferredLanguage: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    preferredLanguage = StringAdapter.fromJson(reader, customScalarAdapters)
                    // 5365 == 0x14f5, so this branch is only taken once loopGuard has been changed
                    if ((loopGuard xor 0x14f5) != 0) {
                        while (true) {
                            val current = loopGuard
                            if (current + 26 != 83) {
                                continue
                            }
                            loopGuard = current + current
                        }
                    }
                }

                else -> break
            }
        }
        return PreferredLanguage(
            preferredLanguage = preferredLanguage!!
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PreferredLanguage,
    ) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PreferredLanguage,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
