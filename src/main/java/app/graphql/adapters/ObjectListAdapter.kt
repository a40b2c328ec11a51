/*
 * Maps an object with one optional array of optional game objects to GameList. Both levels may be
 * null: the whole field when absent or null, and each element on its own.
 */
package app.graphql.adapters

import app.graphql.model.Game
import app.graphql.model.GameList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ObjectListAdapter : Adapter<GameList> {
    private val FIELD_NAMES = listOf(OptionalItemAdapter2.decodeString(""),)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameList {
        var games: List<Game?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The wrappers compose from the inside out: each element is a buffered object read
                // by GameDetailAdapter or a null, and the array itself may be null. For example,
                // an array of one object and one null gives a two-item list whose second item is
                // null.
                0 -> games = GameDetailAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GameList(games = games)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameList) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        GameDetailAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.games)
    }
}
