/*
 * Converts a TokenData to and from a JSON object with one required string value. toJson hands to
 * write, which emits that single field.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The `TokenData` fragment's adapter, in the form of `SingleStringAdapter3`. */
object AuthorInfoAdapter : Adapter<TokenData> {

    private val FIELD_NAMES = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TokenData {
        var value: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, adapters)
                else -> break
            }
        }

        // If the field was absent, the !! throws NullPointerException, so every TokenData read
        // this way has a value.
        return TokenData(value!!)
    }

    /**
     * Writes only the name and the value, with no object braces, so an object must already be
     * open.
     */
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: TokenData) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, adapters, value.value)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TokenData) {
        write(writer, adapters, value)
    }
}
