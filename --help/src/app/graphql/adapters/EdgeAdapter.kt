package app.graphql.adapters

import app.graphql.model.AuthSession
import app.graphql.model.GameId
import app.adapters.NameData
import app.graphql.model.TokenHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object EdgeAdapter : Adapter<AuthSession> {
    private val names = listOf(o6.Uhu(""), o6.Uhu(""), o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthSession {
        var sessionData: TokenHolder? = null
        var node: GameId? = null
        var someAction: NameData? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> sessionData = StringValueAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> node = StringValueAdapter2.obj().fromJson(reader, customScalarAdapters)

                2 -> someAction = NameOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return AuthSession(
            accessToken = sessionData!!,
            ngpProfile = node!!,
            ngpAuthenticatedUser = someAction,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthSession) {
        writer.name(o6.Uhu(""))
        StringValueAdapter.obj().toJson(writer, customScalarAdapters, value.accessToken)
        writer.name(o6.Uhu(""))
        StringValueAdapter2.obj().toJson(writer, customScalarAdapters, value.ngpProfile)
        writer.name(o6.Uhu(""))
        NameOnlyAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.ngpAuthenticatedUser)
    }
}
