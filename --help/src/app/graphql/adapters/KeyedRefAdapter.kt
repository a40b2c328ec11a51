package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.ReasonedMessage
import app.graphql.model.StringValue
import app.schema.types.ErrorCategory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyedRefAdapter : Adapter<ReasonedMessage> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString(""), StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonedMessage {
        var reason: ErrorCategory? = null
        var localizedString: StringValue? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> reason = StringReader2.readString(
                    reader = reader,
                    field = StringDecoder.decodeString(""),
                    customScalarAdapters = customScalarAdapters,
                    className = StringDecoder.decodeString("")
                ).let { ErrorCategory.fromRawValue(it) }

                1 -> {
                    localizedString =
                        NullableTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Not entered while scratch keeps its initial value.
                    if ((scratch xor 0x19f6) != 0) {
                        while (true) {
                            val current = scratch
                            val probe = current + 39
                            if (probe != 63) {
                                if (probe != 177) {
                                    if (probe == 269) {
                                        while (true) {
                                            scratch = scratch * 24 xor 0x11e5
                                        }
                                    }
                                    if (probe != 286) {
                                        continue
                                    }
                                } else {
                                    scratch = (current shr 100) * 2
                                }
                                while (true) {
                                    scratch %= 56
                                }
                            }
                            while (true) {
                                scratch = scratch % 50 xor 0x7f8
                            }
                        }
                    }
                }

                else -> {
                    return ReasonedMessage(
                        reason = reason!!,
                        localizedString = localizedString,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonedMessage) {
        writeValue(writer, customScalarAdapters, value)
    }

    var scratch: Int = 6646

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonedMessage) {
        writer.name(StringDecoder.decodeString(""))
        writer.value(value.reason.rawValue)
        writer.name(StringDecoder.decodeString(""))
        NullableTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }

}
