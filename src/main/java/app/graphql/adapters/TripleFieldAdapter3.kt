/*
 * Maps a JSON object with three fields to SessionTokenData, choosing an adapter per field. The
 * expiration time is an optional number read through NullableDoubleAdapter. The renewed token is
 * an optional object handled by SingleStringAdapter2 without buffering. The limits are a required
 * object handled by UnionAdapter with buffering. The order of FIELD_NAMES fixes which index fills
 * which field and the order in which write emits them.
 */
package app.graphql.adapters

import app.graphql.model.ObjectValue
import app.graphql.model.OptionalObjectValue
import app.graphql.model.SessionTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TripleFieldAdapter3 : Adapter<SessionTokenData> {
    private val FIELD_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
            OptionalItemAdapter2.decodeString(""),
            OptionalItemAdapter2.decodeString(""))
    
    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SessionTokenData {
        var expirationEpoch: Double? = null
        var renewedAccessToken: OptionalObjectValue? = null
        var limits: ObjectValue? = null
        while (true) {
            // Fields can arrive in any order; the first unmatched result ends the loop and builds
            // the result from whatever was read.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> expirationEpoch =
                    NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // The token object is read through obj() without the buffered flag, and nullable()
                // maps a JSON null to a null renewedAccessToken.
                1 -> renewedAccessToken =
                    SingleStringAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // UnionAdapter gets the buffered flag, and there is no nullable() wrapper for this
                // field.
                2 -> limits = UnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> {
                    // Only limits is required: its !! throws NullPointerException if the field was
                    // absent, while the other two may stay null.
                    return SessionTokenData(
                        expirationEpoch = expirationEpoch,
                        renewedAccessToken = renewedAccessToken,
                        limits = limits!!
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SessionTokenData
    ) {
        // Writes the three fields in FIELD_NAMES order, with JSON null for a missing expiration
        // time or token.
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expirationEpoch)
        writer.name(OptionalItemAdapter2.decodeString(""))
        SingleStringAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.renewedAccessToken)
        writer.name(OptionalItemAdapter2.decodeString(""))
        UnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.limits)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SessionTokenData
    ) {
        write(writer, customScalarAdapters, value)
    }
}
