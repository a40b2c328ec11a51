package app.graphql.adapters

import app.adapters.StringAnyPairAdapter
import app.graphql.model.TypenameSnapshot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedNodeAdapter : Adapter<TypenameSnapshot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameSnapshot {
        var typenameTypename: String? = null
        loop@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typenameTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        check (typenameTypename != null) { StringDecoder2.decodeString("") }
        reader.rewind()
        val snapshot = StringAnyPairAdapter.fromJson(reader, customScalarAdapters)
        return TypenameSnapshot(
            typename = typenameTypename,
            snapshot = snapshot
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            TypenameSnapshot) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        StringAnyPairAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
