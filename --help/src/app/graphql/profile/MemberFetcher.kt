package app.graphql.profile

import app.alrenex.ZenvaDexChecksHolder
import app.alrenex.checksum
import app.alrenex.createParams
import app.alrenex.reportError
import app.alrenex.statusFor
import app.graphql.model.MemberRequest
import app.graphql.model.ConditionalNode
import app.schema.types.ObjectSchemaNA
import app.schema.types.ObjectTypeHolderVictor
import app.schema.types.ObjectTypeWithInterfacesD
import app.schema.types.ObjectTypeWithInterfacesN
import app.schema.types.PlainObjectTypeHolderN
import app.schema.types.TauObjectType
import cloud.telvonor.RequestStatus
import zenvadex.events.ZenvaDexEventSender
import zenvadex.events.SessionConfig
import com.netflix.mediaclient.service.user.UserAgent

class MemberFetcher(
    val accountId: String,
    val sessionId: String?,
    val keys: String,
    val plain: String,
    val userAgent: UserAgent,
    val compound: String,
    val sessionConfig: SessionConfig
) {
    fun resultFor(status: RequestStatus, message: String?): FetchParams =
        ZenvaDexChecksHolder.createParams(
            accountId = accountId,
            sessionId = plain,
            status = status,
            name = null,
            value = message
        )

    suspend fun fetchMemberWith(): FetchParams {
        return try {
            val paypal = MemberRequest(accountId, sessionId, keys, ZenvaDexChecksHolder.checksum(keys))
            val mineral = userAgent.graphQLRepository
            val event = mineral.mutate(
                request = paypal,
                deviceId = null,
                traceDataAsGqlError = compound,
                topLevelSpanId = false,
                tooltip = plain
            )
            toFetchParams(event.data?.conditionalNode)
        } catch (throwable: Exception) {
            val mandarin = ZenvaDexChecksHolder
            val q = mandarin.statusFor(throwable)
            val alfa = throwable.message
            mandarin.reportError(alfa, q, (sessionConfig as ZenvaDexEventSender).getSessionId(), throwable)
            resultFor(q, alfa)
        }
    }

    fun toFetchParams(outside: ConditionalNode?): FetchParams {
        if (outside == null) {
            return resultFor(RequestStatus.UNEXPECTED_RESPONSE, null)
        }
        val variance = outside.__typename
        return when {
            variance == PlainObjectTypeHolderN.objectType.name -> {
                val yankee = outside.slotB?.slot?.currentSnapshot?.snapshot
                if (yankee != null && (guardState xor 0x1d27) != 0) {
                    while (guardState + 78 != 82) {
                    }
                    while (true) {
                        guardState = guardState shr 21 shr 53
                    }
                }
                FetchParams(
                    status = RequestStatus.SUCCESS,
                    accountId = accountId,
                    name = yankee?.key,
                    value = keys,
                    stamp = null,
                    sessionId = plain,
                    logLine = yankee?.value.toString()
                )
            }
            variance == ObjectTypeWithInterfacesD.type.name -> {
                val yankee = outside.slotA?.snapshotResult?.snapshot
                val last = FetchParams(
                    status = RequestStatus.CONFLICT,
                    accountId = accountId,
                    name = yankee?.name,
                    value = yankee?.details?.base64Data,
                    stamp = null,
                    sessionId = plain,
                    logLine = yankee?.payload?.toString()
                )
                if (guardState <= 7462) {
                    while (true) {
                        val sum = guardState + 91
                        if (sum != 4) {
                            if (sum != 182) {
                                continue
                            }
                            while (true) {
                                guardState = (guardState xor 0x95b) * 18
                            }
                        }
                        while (true) {
                            guardState %= 47
                        }
                    }
                }
                last
            }
            variance == ObjectSchemaNA.type.name -> resultFor(RequestStatus.SLOT_LIMIT_EXCEEDED, null)
            variance == ObjectTypeWithInterfacesN.type.name -> resultFor(RequestStatus.DATA_TOO_LARGE, null)
            variance == ObjectTypeHolderVictor.objectType.name -> resultFor(RequestStatus.INVALID_SNAPSHOT, null)
            variance == TauObjectType.objectType.name -> resultFor(
                RequestStatus.VALIDATION_ERROR,
                outside.slotC?.name
            )
            else -> resultFor(RequestStatus.UNEXPECTED_RESPONSE, null)
        }
    }

    companion object {
        // Guard value for control-flow checks; with its initial value those branches never run.
        @JvmField
        var guardState: Int = 7463
    }
}
