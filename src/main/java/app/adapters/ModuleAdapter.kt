/*
 * Decodes a polymorphic object into CompositeFragmentData by reading its type name first and then
 * letting six fragment adapters each read the same object again. The reader is rewound before
 * every fragment so each adapter starts at the first field, and a fragment whose possible types
 * exclude the type name stays null. toJson writes the type name, then the fields of each non-null
 * fragment.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ModuleAdapter : Adapter<CompositeFragmentData> {
  private val FIELD_NAMES: List<String> = listOf(
    t2_2.aKI(""),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompositeFragmentData {
    var __typename: String? = null
    // Only the type name is picked out; the loop stops at the first result that is not index 0.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name fails with IllegalStateException, since every fragment choice below
    // depends on it.
    check(__typename != null) {
      t2_2.aKI("").toString()
    }
    // Returns the reader to the start of the object; without a rewind before each fragment, the
    // next adapter would start after fields already consumed.
    reader.rewind()
    // evaluate tests the type name against the listed possible types using the operation's
    // variables; when false the adapter is skipped and the result is null.
    val fieldB =  if(possibleTypes(t2_2.aKI("")).evaluate(customScalarAdapters.variables(), __typename))
      SingleStringAdapter3.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val fieldC =  if(possibleTypes(t2_2.aKI("")).evaluate(customScalarAdapters.variables(), __typename))
      SingleValueAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val fieldD =  if(possibleTypes(t2_2.aKI("")).evaluate(customScalarAdapters.variables(), __typename))
      ModuleBodyItem.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val fieldE =  if(possibleTypes(t2_2.aKI("")).evaluate(customScalarAdapters.variables(), __typename))
      StringPairAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val fieldF =  if(possibleTypes(t2_2.aKI("")).evaluate(customScalarAdapters.variables(), __typename))
      NameValueAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val fieldG =  if(possibleTypes(t2_2.aKI("")).evaluate(customScalarAdapters.variables(), __typename))
      ModuleExtraItem.fromJson(reader, customScalarAdapters) else null
    // The locals map onto differently named parameters: fieldC to mediaId, fieldD to identifier,
    // fieldE to packageRef, fieldF to itemId and fieldG to nodeId.
    return CompositeFragmentData(
      typename = __typename,
      fieldB = fieldB,
      mediaId = fieldC,
      identifier = fieldD,
      packageRef = fieldE,
      itemId = fieldF,
      nodeId = fieldG
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompositeFragmentData,
  ) {
    writer.name(t2_2.aKI(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // A null fragment writes nothing, so only fragments that matched when reading add fields.
    value.fieldB?.also {
      SingleStringAdapter3.writeValue(writer, customScalarAdapters, it)
    }
    value.mediaId?.also {
      SingleValueAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.identifier?.also {
      ModuleBodyItem.writeValue(writer, customScalarAdapters, it)
    }
    value.packageRef?.also {
      StringPairAdapter2.toJson(writer, customScalarAdapters, it)
    }
    value.itemId?.also {
      NameValueAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.nodeId?.also {
      ModuleExtraItem.writeValue(writer, customScalarAdapters, it)
    }
  }
}
