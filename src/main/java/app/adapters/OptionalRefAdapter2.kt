/*
 * Apollo adapter for EntryUserRef, reading a required string id and an optional nested object
 * handled by FullHandleAdapter. fromJson loops over the object's fields until selectName reports
 * none left from RESPONSE_NAMES. toJson writes id and then the nested value, in that fixed order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalRefAdapter2 : Adapter<EntryUserRef> {

    private val RESPONSE_NAMES: List<String> = listOf(
        StringDecoder.decodeString(""),
        StringDecoder.decodeString("")
    )

    const val SIZE = 8

    // State of the control-flow guard checked in fromJson
    var sealedGuard: Int = 6559

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntryUserRef {
        var id: String? = null
        var name: FullHandle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                    if (sealedGuard xor 0x199F != 0) {
                        while (true) {
                            val state = sealedGuard
                            when (state + 39) {
                                77 -> sealedGuard = state xor 4674
                                80 -> {}
                                160 -> {
                                    sealedGuard = (state * 103) xor 5089
                                    break
                                }
                                else -> continue
                            }
                            while (true) {
                                sealedGuard = sealedGuard * 30 * 83
                            }
                        }
                    }
                }
                // obj() reads the field as a nested object, and nullable() keeps a JSON null as a
                // null name.
                1 -> name = FullHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike name, id is required: if the id field was absent, the !! throws a
        // NullPointerException.
        return EntryUserRef(id!!, name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntryUserRef) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringDecoder.decodeString(""))
        // A null name is written as a JSON null rather than skipped, so the field is always
        // present in the output.
        FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }
}
