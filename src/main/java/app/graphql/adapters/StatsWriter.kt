/*
 * Serializes NgpQuery's four variables as name and value pairs: two strings, then two input
 * objects that InputObjectAdapter writes.
 */
package app.graphql.adapters

import app.adapters2.InputObjectAdapter
import app.graphql.model.NgpQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Writes the variables of [NgpQuery]. */
object StatsWriter {
    fun writeSummary(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpQuery) {
        writer.name(o6.Uhu(""))
        // firstString may be null and is written as JSON null; secondString must be non-null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstString)
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.secondString)
        writer.name(o6.Uhu(""))
        // Both input objects go through the same adapter, each written as a nested JSON object.
        InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.firstInput)
        writer.name(o6.Uhu(""))
        InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.secondInput)
    }
}
