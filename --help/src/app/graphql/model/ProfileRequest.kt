package app.graphql.model

import app.graphql.adapters.NullableItemHolderAdapter
import app.graphql.selections2.MultiFragmentSelections
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Switches the signed-in account to a profile (by id and name) in the given game play session. */
data class ProfileRequest(
    val profileId: String,
    val profileName: String,
    val sessionId: String?,
) : Mutation<ProfileSwitchData> {
    override fun id(): String = StringDecoder.decodeString("")

    override fun name(): String = StringDecoder.decodeString("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(StringDecoder.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, adapters, profileId)
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, adapters, profileName)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, sessionId)
    }

    override fun adapter(): Adapter<ProfileSwitchData> = NullableItemHolderAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(StringDecoder.decodeString(""), PlainObjectType11.type)
            .selections(MultiFragmentSelections.selections).build()
}
