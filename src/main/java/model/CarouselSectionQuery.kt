/*
 * Defines the Apollo query that loads one carousel section of the discovery menu. Its five
 * variables are written in a fixed order, and the response's single field is read into Data
 * through a buffered object adapter for the section.
 */
package model

import app.graphql.adapters.TypedValueAdapter
import app.graphql.model.CarouselSectionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.scheduler.HiddenNameQuery
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The discovery menu's section query: [pageSize] more games of one carousel section after [filterKey].
 * Its operation's id, name and field names are hidden strings (empty here).
 */
class CarouselSectionQuery(
    val ownerId: String,
    val filterKey: String?,
    val pageSize: Int?,
    val afterCursor: String?,
    val beforeCursor: String?,
) : HiddenNameQuery<CarouselSectionQuery.Data>() {
    class Data(val carouselSectionData: CarouselSectionData?) : Query.Data

    /**
     * obj() wraps DataAdapter so that the braces of the data object are read and written around
     * its fields.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Writes ownerId as a required string and the other four variables with nullable adapters,
     * which write JSON null for a missing value. The order matches the constructor parameters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("")
        StringAdapter.toJson(writer, customScalarAdapters, ownerId)
        writer.name("")
        NullableStringAdapter.toJson(writer, customScalarAdapters, filterKey)
        writer.name("")
        NullableIntAdapter.toJson(writer, customScalarAdapters, pageSize)
        writer.name("")
        NullableStringAdapter.toJson(writer, customScalarAdapters, afterCursor)
        writer.name("")
        NullableStringAdapter.toJson(writer, customScalarAdapters, beforeCursor)
    }

    /** Reads the section query's data: the carousel section. */
    object DataAdapter : Adapter<Data> {
        private val names = listOf("")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var section: CarouselSectionData? = null
            // selectName returns 0 while the next name is the section field. The loop ends at the
            // first other result, so a missing field leaves the section null and a repeated field
            // keeps the last value.
            while (reader.selectName(names) == 0) {
                // obj(true) buffers the section object before its adapter reads it, and nullable()
                // passes a JSON null through as null.
                section = TypedValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return Data(section)
        }

        /**
         * Writes the data back as its single field, which is null when the query found no section.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("")
            TypedValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.carouselSectionData)
        }
    }
}
