/*
 * Describes one leaderboard-page GraphQL query for Apollo. It carries a request id, an optional
 * cursor token, an optional page size and two cursor inputs as variables. serializeVariables
 * writes those variables as JSON, adapter() parses the response into LeaderboardData4, and
 * rootField() gives the selection tree used to read that response. The id, name and every label
 * are decoded again through StringDecoder on each call.
 */
package app.graphql.model

import app.adapters2.InputObjectAdapter
import app.graphql.adapters.NestedObjectAdapter
import app.graphql.selections2.UnionFragmentSelections
import app.schema.types.OptionalInputData
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LeaderboardPageQuery(
    @JvmField public val requestId: String,
    @JvmField public val cursorToken: String?,
    @JvmField public val pageSize: Int?,
    @JvmField public val afterCursor: OptionalInputData,
    @JvmField public val beforeCursor: OptionalInputData,
) : Query<LeaderboardData4> {
  /**
   * Decoded again on every call, so repeated calls do the decoding work each time.
   */
  public override fun id(): String = StringDecoder.decodeString("")

  public override fun name(): String = StringDecoder.decodeString("")

  /**
   * Every call throws IllegalStateException, so no document text is ever returned.
   */
  public override fun document(): String = throw IllegalStateException(StringDecoder.decodeString(""))

  /**
   * obj() wraps the nested adapter as an object adapter that reads the response into
   * LeaderboardData4.
   */
  public override fun adapter(): Adapter<LeaderboardData4> = NestedObjectAdapter.obj()

  /**
   * The root field takes its name from StringDecoder, its type from ObjectTypeHolderOscar and its
   * child selections from UnionFragmentSelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = StringDecoder.decodeString(""),
        type = ObjectTypeHolderOscar.objectType
    )
    .selections(UnionFragmentSelections.selections)
    .build()

  /**
   * Writes five name/value pairs in a fixed order and no beginObject or endObject of its own, so
   * the writer must already be inside an object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(StringDecoder.decodeString(""))
    // requestId goes through the non-null StringAdapter, while the next two values use nullable
    // adapters that write JSON null when absent.
    StringAdapter.toJson(writer, customScalarAdapters, requestId)
    writer.name(StringDecoder.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, cursorToken)
    writer.name(StringDecoder.decodeString(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, pageSize)
    writer.name(StringDecoder.decodeString(""))
    // Both cursor inputs are always written, each as an object through InputObjectAdapter.
    InputObjectAdapter.obj().toJson(writer, customScalarAdapters, afterCursor)
    writer.name(StringDecoder.decodeString(""))
    InputObjectAdapter.obj().toJson(writer, customScalarAdapters, beforeCursor)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardPageQuery) return false
    if (requestId != other.requestId) return false
    if (cursorToken != other.cursorToken) return false
    if (pageSize != other.pageSize) return false
    if (afterCursor != other.afterCursor) return false
    if (beforeCursor != other.beforeCursor) return false
    return true
  }

  /**
   * Folds the five variables in declaration order with the factor 31, with nulls counting 0.
   */
  public override fun hashCode(): Int {
    var result = requestId.hashCode()
    result = result * 31 + (cursorToken?.hashCode() ?: 0)
    result = result * 31 + (pageSize?.hashCode() ?: 0)
    result = result * 31 + afterCursor.hashCode()
    result = result * 31 + beforeCursor.hashCode()
    return result
  }

  public override fun toString(): String =
      "${StringDecoder.decodeString("")}$requestId${StringDecoder.decodeString("")}$cursorToken${StringDecoder.decodeString("")}$pageSize${StringDecoder.decodeString("")}$afterCursor${StringDecoder.decodeString("")}$beforeCursor)"

  public companion object
}
