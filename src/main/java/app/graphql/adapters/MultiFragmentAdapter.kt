/*
 * Builds a MultiFragmentData from one JSON object that may satisfy two fragments. It reads a
 * required __typename first, then SessionTokenData through TripleFieldAdapter3 and ActionLabel
 * through TypedRefAdapter, each gated by its own type condition. The reader is rewound before each
 * fragment because the previous pass consumed the object. The two checks are independent, so
 * neither, one or both fragments can be present. toJson writes __typename and then flattens any
 * present fragment's fields into the same object.
 */
package app.graphql.adapters

import app.graphql.model.ActionLabel
import app.graphql.model.MultiFragmentData
import app.graphql.model.SessionTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object MultiFragmentAdapter : Adapter<MultiFragmentData> {
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiFragmentData {
        var __typename: String? = null
        var sessionTokenData_TripleFieldAdapter: SessionTokenData? = null
        var actionLabel_AnonymousTypeRefAdapter: ActionLabel? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException before either fragment is tried.
        check(__typename != null) { o6.Uhu("") }

        // Each fragment reads the same object again when its type matches
        reader.rewind()
        if (possibleTypes(o6.Uhu("")).evaluate(
                customScalarAdapters.variables(),
                __typename
        )) {
            sessionTokenData_TripleFieldAdapter = TripleFieldAdapter3.fromJson(reader, customScalarAdapters)
        }

        // Without this second rewind, TypedRefAdapter would start after the fields
        // TripleFieldAdapter3 already consumed.
        reader.rewind()
        // Example: if only this second condition matches the typename, sessionTokenData stays null
        // and actionLabel is set.
        if (possibleTypes(o6.Uhu("")).evaluate(
                customScalarAdapters.variables(),
                __typename
        )) {
            actionLabel_AnonymousTypeRefAdapter = TypedRefAdapter.fromJson(reader, customScalarAdapters)
        }

        return MultiFragmentData(
            __typename = __typename,
            sessionTokenData = sessionTokenData_TripleFieldAdapter,
            actionLabel = actionLabel_AnonymousTypeRefAdapter
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiFragmentData) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragments are written in the same order they are read. Each one's fields go directly
        // into the enclosing object, and a null fragment contributes no fields.
        if (value.sessionTokenData != null) {
            TripleFieldAdapter3.toJson(writer, customScalarAdapters, value.sessionTokenData)
        }

        if (value.actionLabel != null) {
            TypedRefAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
        }
    }
}
