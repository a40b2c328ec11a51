package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter

import app.graphql.adapters.SingleRefAdapter
import app.graphql.selections2.FragmentedUnionSelections
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("MemberVisibilityCanBePrivate", "unused")
public data class TokenMutation(
  public val token: String,
) : Mutation<SavePreferredLanguageData> {
  override fun id(): String = ReasonWrapper.decodeString("")

  override fun name(): String = ReasonWrapper.decodeString("")

  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun document(): String = throw IllegalStateException(ReasonWrapper.decodeString(""))

  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(ReasonWrapper.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters,token)
  }

  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun adapter(): Adapter<SavePreferredLanguageData> = SingleRefAdapter.obj()

  @SuppressWarnings("RedundantVisibilityModifier")
  public override fun rootField(): CompiledField {
    var _fieldName: String = ReasonWrapper.decodeString("")
    val _builder: CompiledField.Builder = CompiledField.Builder(_fieldName, PlainObjectType11.type)
    val _selections = FragmentedUnionSelections.selections
    return _builder.selections(_selections).build()
  }

  override fun toString(): String = buildString {
    append(ReasonWrapper.decodeString(""))
    append(token)
    append(')')
  }

  override fun hashCode(): Int = token.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is TokenMutation &&
      token == other.token
  }

  public companion object
}
