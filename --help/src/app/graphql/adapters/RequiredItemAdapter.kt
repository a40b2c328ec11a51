package app.graphql.adapters

import app.graphql.model.HandleSuggestion
import app.graphql.model.SuggestHandleData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RequiredItemAdapter : Adapter<SuggestHandleData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SuggestHandleData {
    var suggestHandle: HandleSuggestion? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> suggestHandle = BranchingNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SuggestHandleData(
      suggestHandle = suggestHandle!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SuggestHandleData,
  ) {
    writer.name(o6.Uhu(""))
    BranchingNodeAdapter.obj(true).toJson(writer,
        customScalarAdapters, value.suggestHandle)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    o6.Uhu(""),
  )
}
