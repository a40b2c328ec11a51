package app.graphql.model

import app.graphql.adapters.OptionalWrapperAdapter2
import app.schema.types.RhoObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Resets the current profile's preferred game language; it takes no variables. */
class ResetLanguageOperation : Mutation<ResetLanguageMutation> {
    override fun id(): String = ReasonWrapper.decodeString("")

    override fun name(): String = ReasonWrapper.decodeString("")

    override fun document(): String = throw IllegalStateException(ReasonWrapper.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<ResetLanguageMutation> = OptionalWrapperAdapter2.obj()

    // The tree has no schema type of the reset's result union; its success member stands for it.
    override fun rootField(): CompiledField =
        CompiledField.Builder(ReasonWrapper.decodeString(""), RhoObjectType.objectType).build()
}
