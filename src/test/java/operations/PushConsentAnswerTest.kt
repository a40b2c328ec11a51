package operations

import app.graphql.model.HandleMutation
import app.graphql.model.RegisterPushConsentData
import app.graphql.model.Wrapper
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The backend's answers to the push-token mutations, read by the mutations' own adapters. */
class PushConsentAnswerTest {
    // With the field names hidden, every name is empty at run time.
    private fun <D : Operation.Data> read(operation: Operation<D>, json: String): D =
        operation.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun registerAndRevokeAnswersGiveTheirSuccessFlags() {
        val registered = read(SingleRefValueAdapter("token", "device"), """{"":{"":[{"":true},{"":false}]}}""")
        assertEquals(listOf(true, false), (registered as RegisterPushConsentData).registerPushConsent.list!!.map { it!!.success })

        val revoked = read(HandleMutation("token"), """{"":{"":[{"":false}]}}""") as Wrapper
        assertEquals(listOf(false), revoked.nodeListHolder.nodes!!.map { it!!.success })
    }
}
