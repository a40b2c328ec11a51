/*
 * Converts the menu page query's data to and from JSON: one root field holding a nullable page
 * node, read by ConditionalNodeAdapter.
 */
package app.adapters

import app.graphql.adapters.ConditionalNodeAdapter
import app.graphql.model.ConditionalNode2
import app.graphql.model.MenuPageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The menu page query's data: its one root field, the page node that `ConditionalNodeAdapter` reads. */
object MenuPageDataAdapter : Adapter<MenuPageData> {
    private val FIELD_NAMES = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuPageData {
        // The loop returns when the object ends. A missing page field leaves the page null rather
        // than failing.
        var page: ConditionalNode2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the page object so ConditionalNodeAdapter can rewind over it,
                // and nullable() turns a JSON null into a null page.
                0 -> page = ConditionalNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return MenuPageData(page)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuPageData) {
        writer.name(LeaderboardItem.decodeString(""))
        ConditionalNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkMenuPage)
    }
}
