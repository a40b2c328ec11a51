/*
 * Apollo adapter for ObjectData2, whose one optional field is an object handled by WrappedAdapter.
 * In both directions WrappedAdapter is wrapped with obj(true) and nullable(), so a JSON null
 * becomes a null secondaryDisplay, and a null secondaryDisplay becomes a JSON null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ObjectAdapter2 : Adapter<ObjectData2> {
  private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(""))


  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ObjectData2 {
    var content: ChildDataData3? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) asks for the buffered form of the object adapter; the parsed object is stored
        // as secondaryDisplay.
        0 -> content =
            WrappedAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ObjectData2(
      secondaryDisplay = content
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectData2) {
    writer.name(LeaderboardItem.decodeString(""))
    // The wrapper here matches the one in fromJson, so values written here read back the same way.
    WrappedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.secondaryDisplay)
  }
}
