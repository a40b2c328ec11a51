/*
 * Describes a paged GraphQL query for an Apollo client, built from a required handle plus an
 * optional limit and cursor. serializeVariables writes the three variables in a fixed order,
 * adapter reads the response through HolderAdapter, and rootField supplies the selections. equals
 * and hashCode both use all three fields, so two queries match only when handle, limit and cursor
 * all agree.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.HolderAdapter
import app.graphql.selections2.NestedObjectSelections
import app.schema.types.ObjectTypeHolderOscar

data class PlayerEntriesQuery(
  val handle: String,
  val limit: Int?,
  val cursor: String?,
) : Query<Query.Data> {
  override fun id(): String = ReasonWrapper.decodeString("")

  override fun name(): String = ReasonWrapper.decodeString("")

  /**
   * Asking for the document text always throws IllegalStateException.
   */
  override fun document(): String = throw
      IllegalStateException(ReasonWrapper.decodeString(""))

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(ReasonWrapper.decodeString(""))
    StringAdapter.toJson(writer, adapters, handle)

    writer.name(ReasonWrapper.decodeString(""))
    // Nullable adapters write an explicit JSON null under the name rather than leaving the
    // variable out.
    NullableIntAdapter.toJson(writer, adapters, limit)

    writer.name(ReasonWrapper.decodeString(""))
    NullableStringAdapter.toJson(writer, adapters, cursor)
  }

  /**
   * The cast is unchecked: whatever HolderAdapter.obj() reads is handed back as Query.Data.
   */
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Query.Data> = HolderAdapter.obj() as Adapter<Query.Data>

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = ReasonWrapper.decodeString(""), type =
        ObjectTypeHolderOscar.objectType).selections(NestedObjectSelections.selections).build()

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is PlayerEntriesQuery -> false
    handle != other.handle -> false
    limit != other.limit -> false
    cursor != other.cursor -> false
    else -> true
  }

  /**
   * Combines the fields with the multiplier 31, and a null limit or cursor counts as 0; for a
   * handle hash h, limit 10 and a null cursor, the result is 31*(31*h+10)+0, and Int overflow
   * wraps silently.
   */
  override fun hashCode(): Int {
    var resultVar = handle.hashCode()
    resultVar = 31 * resultVar + (limit ?: 0)
    resultVar = 31 * resultVar + (cursor?.hashCode() ?: 0)
    return resultVar
  }

  override fun toString(): String = "${ReasonWrapper.decodeString("")}$handle${ReasonWrapper.decodeString("")}$limit${ReasonWrapper.decodeString("")}$cursor)"
}
