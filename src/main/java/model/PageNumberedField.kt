/*
 * Defines the Apollo query for the first sections of the discovery menu page. Its four variables
 * are written in a fixed order, and its own adapter reads the response as MenuPageData.
 */
package model

import app.adapters.MenuPageDataAdapter
import app.graphql.model.MenuPageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.scheduler.HiddenNameQuery
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The discovery menu's page query: the first [pageSize] sections of the menu page. Its operation's
 * id, name and field names are hidden strings (empty here).
 */
class PageNumberedField(
    val pageSize: Int,
    val afterCursor: String?,
    val beforeCursor: String?,
    val queryInput: Map<String, Any?>,
) : HiddenNameQuery<MenuPageData>() {
    override fun adapter(): Adapter<MenuPageData> = MenuPageDataAdapter.obj()

    /**
     * pageSize is required and is written as an int. The cursors go through the nullable string
     * adapter, so a null becomes JSON null. AnyAdapter writes queryInput as a JSON object, nested
     * maps and lists included.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("")
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)
        writer.name("")
        NullableStringAdapter.toJson(writer, customScalarAdapters, afterCursor)
        writer.name("")
        NullableStringAdapter.toJson(writer, customScalarAdapters, beforeCursor)
        writer.name("")
        AnyAdapter.toJson(writer, customScalarAdapters, queryInput)
    }
}
