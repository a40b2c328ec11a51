/*
 * Converts an ImpressionToken to and from a JSON object holding one nullable token string, in the
 * same one-field form as FullHandleAdapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The impression token that `ResponseAdapter` reads, in the form of its neighbours. */
object ImpressionTokenAdapter : Adapter<ImpressionToken> {
    private val FIELD_NAMES = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImpressionToken {
        var token: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing token field is not an error; the token is simply null.
        return ImpressionToken(token)
    }

    /**
     * The token's field is always written, as JSON null when the token is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImpressionToken) {
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
