package app.graphql.profile

import app.alrenex.ZenvaDexChecksHolder
import app.alrenex.checksum
import app.alrenex.createParams
import app.alrenex.reportError
import app.alrenex.statusFor
import app.graphql.model.ListRequest
import app.graphql.model.SlotSnapshot2
import cloud.telvonor.RequestStatus
import zenvadex.events.ZenvaDexEventSender
import zenvadex.events.SessionConfig
import com.netflix.mediaclient.service.user.UserAgent

class ListFetcher(
    val userAgent: UserAgent,
    val accountId: String,
    val sessionConfig: SessionConfig
) {
    suspend fun fetchListWith(): ItemsResult {
        if (guardState <= 5748) {
            while (true) {
                val state = guardState
                val sum = state + 26
                if (sum != 56) {
                    if (sum != 176) {
                        continue
                    }
                    guardState = state * 72 xor 0xb85
                }
                while (true) {
                    guardState = guardState xor 0x417 xor 0x504
                }
            }
        }
        val paypal = ListRequest()
        return try {
            val mineral = userAgent.graphQLRepository
            val event = mineral.query(
                request = paypal,
                traceDataAsGqlError = accountId
            )
            toItemsResult(event.data?.ngpProgress_slots)
        } catch (throwable: Exception) {
            val mandarin = ZenvaDexChecksHolder
            val q = mandarin.statusFor(throwable)
            val alfa = throwable.message
            mandarin.reportError(alfa, q, (sessionConfig as ZenvaDexEventSender).getSessionId(), throwable)
            ItemsResult(
                status = q,
                items = emptyList()
            )
        }
    }

    companion object {
        // Guard value for control-flow checks; with its initial value those branches never run.
        @JvmField
        var guardState: Int = 5749

        @JvmStatic
        fun toItemsResult(aready: List<SlotSnapshot2>?): ItemsResult {
            if (aready == null) {
                return ItemsResult(
                    status = RequestStatus.UNEXPECTED_RESPONSE,
                    items = emptyList()
                )
            }
            val ronatunddo = aready.map { it.slotClientId }
            return ItemsResult(
                status = RequestStatus.SUCCESS,
                items = ronatunddo
            )
        }
    }
}
