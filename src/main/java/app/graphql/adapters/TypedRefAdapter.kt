/*
 * Converts ActionLabel between JSON and Kotlin: an Action enum stored as its raw string, plus an
 * optional nested NullableStringHolder. fromJson walks the two listed names. It turns the raw
 * string from StringReader2 into an Action with fromRawValue and reads the nested object through
 * NullableStringHolderAdapter wrapped by obj() and nullable(). writeValue writes the same two
 * fields back in list order into an object the caller has opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.ActionLabel
import app.graphql.model.NullableStringHolder
import app.schema.types.Action
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedRefAdapter : Adapter<ActionLabel> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString(""), StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionLabel {
        var action: Action? = null
        var localizedString: NullableStringHolder? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                // A repeated name overwrites the earlier action, so only the last value read is
                // kept.
                0 -> action = StringReader2.readString(
                    reader = reader,
                    field = StringDecoder.decodeString(""),
                    customScalarAdapters = customScalarAdapters,
                    className = StringDecoder.decodeString("")
                ).let { Action.fromRawValue(it) }

                1 -> localizedString = NullableStringHolderAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> {
                    // action!! throws NullPointerException when the action name never appeared,
                    // while localizedString may stay null.
                    return ActionLabel(
                        action = action!!,
                        localizedString = localizedString,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionLabel) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionLabel) {
        writer.name(StringDecoder.decodeString(""))
        // rawValue is written as a bare JSON string, the same form that the read side feeds to
        // fromRawValue.
        writer.value(value.action.rawValue)
        writer.name(StringDecoder.decodeString(""))
        NullableStringHolderAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.localizedString
        )
    }

}
