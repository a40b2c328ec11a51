package app.graphql.adapters

import app.adapters.NamedListAdapter
import app.graphql.model.PageTrackingInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResolvedStringAdapter : Adapter<PageTrackingInfo> {
    private val FIELD_NAMES = listOf(OptionalItemAdapter2.decodeString(""),)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageTrackingInfo {
        var pageId: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> pageId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(pageId != null) {
            OptionalItemAdapter2.decodeString("").toString()
        }
        reader.rewind()
        val fragment = NamedListAdapter.fromJson(reader, customScalarAdapters)
        return PageTrackingInfo(pageId = pageId, fragment = fragment)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageTrackingInfo) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
        NamedListAdapter.writeItem(writer, customScalarAdapters, value.fragment)
    }
}
