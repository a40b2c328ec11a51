package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class SectionJsonRoundTripTest {
    /** A carousel section of the menu page query, as its adapter writes it, reads back equal (its games' connection included). */
    @Test
    fun menuSectionWrittenByItsAdapterReadsBackEqual() {
        val games = PageConnection(2, listOf(Edge("c1", null), Edge("c2", null)), CursorPageInfo(true, "c2"))
        val section = ResultData("s1", "Top games", null, null, null, games)
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { RecordAdapter.obj().toJson(it, CustomScalarAdapters.Empty, section) }
        val read = BufferedSourceJsonReader(buffer).use { RecordAdapter.obj().fromJson(it, CustomScalarAdapters.Empty) }
        assertEquals(section, read)
    }
}
