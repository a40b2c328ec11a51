/*
 * Reads and writes a PinotNavigationAction as a polymorphic GraphQL object. fromJson first reads
 * only the type name, then rewinds the reader and lets each subtype adapter parse the same object
 * again when possibleTypes matches that name. toJson writes the type name, then hands off to the
 * writer for each subtype field that is set.
 */
package app.adapters

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalAdapter: Adapter<PinotNavigationAction> {
    private val fieldNames = listOf(LeaderboardItem.decodeString(""))

    val fieldCount = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotNavigationAction {
        var typename: String? = null
        var appStoreAction: TypedRef? = null
        var inAppAction: TypenameHolder3? = null
        // The loop stops at the first name for which selectName returns no branch, so only the
        // type-name field is read before the rewinds.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // check throws IllegalStateException when the object carried no type name.
        check(typename != null, { LeaderboardItem.decodeString("") })

        // Each rewind returns the reader to the start of the object, so the next subtype adapter
        // sees every field. The two tests run independently, so both subtype fields, one, or
        // neither may be filled, and any that are not filled stay null.
        reader.rewind()
        if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            appStoreAction = TitledItemAdapter2.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            inAppAction = StringValueAdapter.fromJson(reader, customScalarAdapters)
        }

        return PinotNavigationAction(
                __typename = typename,
                onPinotNavigateToAppStoreAction = appStoreAction,
                onPinotNavigateToNetflixAppAction = inAppAction
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotNavigationAction) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The subtype writers add their fields to the same object right after the type name. A
        // null subtype field writes nothing.
        if (value.onPinotNavigateToAppStoreAction != null) {
            TitledItemAdapter2.writeItem(writer, customScalarAdapters, value.onPinotNavigateToAppStoreAction)
        }
        if (value.onPinotNavigateToNetflixAppAction != null) {
            StringValueAdapter.toJson(writer, customScalarAdapters, value.onPinotNavigateToNetflixAppAction)
        }
    }
}
