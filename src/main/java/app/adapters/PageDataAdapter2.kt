/*
 * Converts ProfileData to and from JSON, with each of its three fields nullable and handled by
 * another adapter through obj and nullable. ContentItemAdapter and TextNodeAdapter use obj(true),
 * which is Apollo's buffered variant, and ContainerAdapter2 uses plain obj(). The mutable phase
 * field is checked after the third field is read. With phase at its initial value that check is
 * false, so fromJson reads the same three fields that toJson writes.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageDataAdapter2 : Adapter<ProfileData> {
    private val fieldNames = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))

    @Suppress("UNUSED_PARAMETER")
    @JvmField
    var phase: Int = 3316

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
        var primary: ContentItem? = null
        var secondary: TypenameAction? = null
        var tertiary: Container? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> primary = ContentItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> secondary = TextNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> {
                    tertiary = ContainerAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Never entered while phase keeps its initial value of 0xcf4.
                    if (phase xor 0xcf4 != 0) {
                        while (true) {
                            val current = phase
                            // The branches key on phase plus 52, so 93, 164, 360 and 430 match
                            // phase values 41, 112, 308 and 378. Any other value changes nothing
                            // in that pass.
                            when (current + 52) {
                                93 -> phase = phase xor 0x724
                                164 -> {
                                    phase = 5000 xor (current * 94)
                                    phase = phase xor 0x724
                                }
                                360 -> phase = current shr 47
                                430 -> while (true) phase = phase * 120 + current + current
                            }
                        }
                    }
                }
                else -> break
            }
        }
        // Any of the three may be null, because each reader is wrapped in nullable and an absent
        // name keeps its null default.
        return ProfileData(primary, secondary, tertiary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
        writer.name(StringDecoder3.decodeString(""))
        ContentItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primary)

        writer.name(StringDecoder3.decodeString(""))
        TextNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.secondary)

        writer.name(StringDecoder3.decodeString(""))
        ContainerAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tertiary)
    }
}
