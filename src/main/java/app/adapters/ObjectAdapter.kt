/*
 * Converts an AuthorFragment to and from JSON. It holds a required id, a nullable name object read
 * by WrappedValueAdapter, and a required avatar object read by ZenvaDexLoader. fromJson gathers
 * the three fields in any order, and toJson hands to writeTo, which writes them in list order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The achievement's fragment adapter: reads and writes [AuthorFragment] (id, name, avatar). */
object ObjectAdapter : Adapter<AuthorFragment> {
    /**
     * Indices 0, 1 and 2 are id, name and avatar, in the order both fromJson and writeTo use.
     */
    private val RESPONSE_NAMES: List<String> = listOf(decodeString(""), decodeString(""), decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorFragment {
        var id: String? = null
        var name: AuthorData? = null
        var avatar: AchievementStatusHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both nested objects use obj(true), which buffers the object so the inner adapter
                // can rewind. Only the name is wrapped in nullable().
                1 -> name = WrappedValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> avatar = ZenvaDexLoader.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id or avatar throws NullPointerException, while a missing name stays null.
        return AuthorFragment(id = id!!, name = name, avatar = avatar!!)
    }

    /**
     * Writes the three name/value pairs into an object the caller has already opened.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorFragment) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(decodeString(""))
        WrappedValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.name)
        writer.name(decodeString(""))
        ZenvaDexLoader.obj(true).toJson(writer, customScalarAdapters, value.avatar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorFragment) {
        writeTo(writer, customScalarAdapters, value)
    }
}
