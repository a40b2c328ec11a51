package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class AdapterJsonRoundTripTest {
    // The field names are hidden (empty at run time): reading rests on the fields coming back in
    // the order the adapter writes them.
    @Test
    fun writtenObjectReadsBackEqual() {
        val value = NamedCount(name = "a", count = 7)
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { w ->
            w.beginObject()
            NamedCountAdapter.toJson(w, CustomScalarAdapters.Empty, value)
            w.endObject()
        }
        val reader = BufferedSourceJsonReader(buffer)
        reader.beginObject()
        val back = NamedCountAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        reader.endObject()
        assertEquals(value, back)
    }
}
