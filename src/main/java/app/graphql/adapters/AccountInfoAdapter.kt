/*
 * Reads and writes AccountInfo as a JSON object of three nullable booleans and a nullable string
 * list, matched by their position in FIELD_NAMES.
 */
package app.graphql.adapters

import app.graphql.model.AccountInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object AccountInfoAdapter : Adapter<AccountInfo> {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * below and the write order in toJson.
     */
    private val FIELD_NAMES = listOf(o6.Uhu(""), o6.Uhu(""), o6.Uhu(""), o6.Uhu(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountInfo {
        var firstFlag: Boolean? = null
        var secondFlag: Boolean? = null
        var thirdFlag: Boolean? = null
        var names: List<String>? = null
        while (true) {
            // selectName skips names it does not list and returns -1 once the object has no more
            // fields, which ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstFlag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> secondFlag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> thirdFlag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null gives a null list; the elements are read with the non-null
                // StringAdapter.
                3 -> names = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fields absent from the JSON stay null, because nothing here is required.
        return AccountInfo(firstFlag, secondFlag, thirdFlag, names)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountInfo) {
        // Writes all four values, nulls included, in the order the reader indexes them.
        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.firstFlag)
        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.secondFlag)
        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.thirdFlag)
        writer.name(o6.Uhu(""))
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.names)
    }
}
