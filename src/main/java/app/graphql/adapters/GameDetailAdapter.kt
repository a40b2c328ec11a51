/*
 * Converts a Game JSON object to and from the Game model by reading two string fields by name and
 * then passing the whole object to CardAdapter for its fragment part. fromJson reads the named
 * fields, rewinds, and lets CardAdapter read the same object again from its start, so the reader
 * it gets must support rewinding. writeValue writes the two fields and then lets CardAdapter add
 * its own fields to the same object, so the caller opens and closes that object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

@Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
object GameDetailAdapter : Adapter<Game> {
    @Suppress("ConstPropertyName")
    const val VERSION = 8
    /**
     * Index 0 is the type name key and index 1 the entity id key, and the when branches in
     * fromJson depend on this order.
     */
    private val RESPONSE_NAMES = listOf(OptionalItemAdapter2.decodeString(""), OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game {
        var typename: String? = null
        var unifiedEntityId: String? = null
        while (true) {
            // Each call moves to the next listed name and returns its index, and any other result
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name fails here with IllegalStateException, while a missing entity id
        // fails later at the !! with NullPointerException.
        if (typename == null) {
            throw IllegalStateException(OptionalItemAdapter2.decodeString("").toString())
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val onGame = CardAdapter.fromJson(reader, customScalarAdapters)
        return Game(typename, unifiedEntityId!!, onGame)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Game) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Game
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(OptionalItemAdapter2.decodeString(""))
        adapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
        // CardAdapter writes into the object that is already open, so its fields follow the two
        // written above.
        CardAdapter.toJson(writer, customScalarAdapters, value.onGame)
    }
}
