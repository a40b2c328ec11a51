/*
 * Checks that responses written to JSON by each operation's own adapter parse back equal, for one
 * mutation and one query. It also checks that a response missing a required field is refused.
 * compose writes the data through a BufferedSinkJsonWriter into an okio Buffer and reads it out as
 * UTF-8 text.
 */
package app.graphql.model

import com.apollographql.apollo3.api.composeJsonResponse
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class OperationJsonRoundTripTest {
    private fun compose(mutation: InputMutation, data: AutoLoginTokenData): String {
        val buffer = Buffer()
        // The use block closes the writer, so everything it wrote is in the buffer before the
        // buffer is read.
        BufferedSinkJsonWriter(buffer).use { mutation.composeJsonResponse(it, data) }
        return buffer.readUtf8()
    }

    @Test
    fun mutationResponseWrittenByItsAdapterParsesBackEqual() {
        val mutation = InputMutation()
        val data = AutoLoginTokenData("token-1")
        assertEquals(data, mutation.parseJsonResponse(compose(mutation, data)).data)
    }

    @Test
    fun queryResponseWrittenByItsAdapterParsesBackEqual() {
        val query = SuggestHandleQuery(forceRefresh = true)
        val data = SuggestHandleData(HandleSuggestion("Other", null, null, null))
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { query.composeJsonResponse(it, data) }
        assertEquals(data, query.parseJsonResponse(buffer.readUtf8()).data)
    }

    @Test
    fun missingRequiredFieldIsRefused() {
        // Swapping the quoted token "x" for a bare null leaves a required string field null, so
        // parsing is expected to throw.
        val json = compose(InputMutation(), AutoLoginTokenData("x")).replace("\"x\"", "null")
        assertThrows(Exception::class.java) { InputMutation().parseJsonResponse(json) }
    }
}
