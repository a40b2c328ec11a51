/*
 * Reads and writes a ConfigHolder with one optional object field, handleConfiguration, which
 * ConditionalItemAdapter handles through a nullable object wrapper.
 */
package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContainerAdapter : Adapter<ConfigHolder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigHolder {
        var handleConfiguration: ConfigurationOption? = null

        while (true) {
            // Index 0 is the only entry in fieldNames, so any other result ends the loop; if the
            // field never appears, handleConfiguration stays null.
            when (reader.selectName(fieldNames)) {
                0 -> handleConfiguration = ConditionalItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConfigHolder(
            handleConfiguration = handleConfiguration
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigHolder) {
        // The field name is written even when handleConfiguration is null, and the nullable
        // wrapper then writes a JSON null.
        writer.name(StringDecoder3.decodeString(""))
        ConditionalItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handleConfiguration)
    }

    private val fieldNames = listOf(
        StringDecoder3.decodeString("")
    )

    val fieldCount: Int = 8
}
