/*
 * Defines an Apollo GraphQL query that takes a string key and an integer index and yields
 * ContainerData. Apollo uses serializeVariables to write the variables, adapter to parse the
 * response and rootField to describe the selection tree. document throws instead of returning
 * query text.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

import app.graphql.adapters.ContainerAdapter2
import app.graphql.selections2.UnionArgumentSelections
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class PagedQuery(
  public val key: String,
  public val index: Int,
) : Query<ContainerData> {
  override fun id(): String = ReasonWrapper.decodeString("")

  override fun name(): String = ReasonWrapper.decodeString("")

  /**
   * Every call throws IllegalStateException with a decoded message, so no caller can get the query
   * text from this class.
   */
  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun document(): String = throw IllegalStateException(ReasonWrapper.decodeString(""))

  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the key under its decoded name and then the index under its own name; each value must
    // directly follow its name.
    writer.name(ReasonWrapper.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters,key)
    writer.name(ReasonWrapper.decodeString(""))
    IntAdapter.toJson(writer, customScalarAdapters, index)
  }

  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun adapter(): Adapter<ContainerData> = ContainerAdapter2.obj()

  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun rootField(): CompiledField {
    var _fieldName: String = ReasonWrapper.decodeString("")
    val _builder: CompiledField.Builder = CompiledField.Builder(_fieldName, ObjectTypeHolderOscar.objectType)
    val _selections = UnionArgumentSelections.selections
    return _builder.selections(_selections).build()
  }

  override fun toString(): String = buildString {
    append(ReasonWrapper.decodeString(""))
    append(key)
    append(ReasonWrapper.decodeString(""))
    append(index)
    append(')')
  }

  /**
   * Mixes key and index with factor 31, matching equals, which compares the same two fields. For
   * example, equal keys with indexes 1 and 2 give hashes that differ by exactly 1.
   */
  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + index.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is PagedQuery &&
      key == other.key &&
      index == other.index
  }

  public companion object
}
