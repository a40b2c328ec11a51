/*
 * Reads and writes a PageTrackingHolder whose extra data depends on the runtime type. fromJson
 * first reads the type name and a request id. It then rewinds the reader and, only when the type
 * name passes a possible-types condition, parses the same object again with StringPairAdapter3.
 * toJson writes the two strings and then, if present, the fragment fields into the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFieldAdapter3 : Adapter<PageTrackingHolder> {
    private val FIELD_NAMES = listOf(
        decodeString(""), decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageTrackingHolder {
        var typename: String? = null
        var requestId: String? = null
        var pageTrackingInfo: GameIdentity? = null

        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // check throws IllegalStateException, building its message lazily, when no type name was
        // read. The type test below depends on it.
        check(typename != null) {
            decodeString("").toString()
        }

        // rewind returns the reader to the start of the current object, so StringPairAdapter3
        // selects its own fields from the first one.
        reader.rewind()
        // evaluate tests the type name against the listed possible types using the operation
        // variables. When it is false, pageTrackingInfo stays null.
        if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), typename!!)) {
            pageTrackingInfo = StringPairAdapter3.fromJson(reader, customScalarAdapters)
        }
        // requestId is required and throws NullPointerException if absent. pageTrackingInfo is
        // null whenever the type did not match.
        return PageTrackingHolder(
            typename = typename,
            requestId = requestId!!,
            pageTrackingInfo = pageTrackingInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageTrackingHolder) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.requestId)

        // No name is written before the fragment, because StringPairAdapter3 adds its fields to
        // the same object as the two strings above.
        if (value.pageTrackingInfo != null) {
            StringPairAdapter3.toJson(writer, customScalarAdapters, value.pageTrackingInfo)
        }
    }

    const val FIELD_COUNT = 8
}
