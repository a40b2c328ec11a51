package app.graphql.profile

import app.alrenex.ZenvaDexChecksHolder
import app.alrenex.checksum
import app.alrenex.createParams
import app.alrenex.reportError
import app.alrenex.statusFor
import app.graphql.model.ProfileRequest2
import app.graphql.model.ProgressData
import app.schema.types.ObjectSchemaA
import app.schema.types.ObjectTypeHolderRuby
import app.schema.types.TauObjectType
import cloud.telvonor.RequestStatus
import zenvadex.events.ZenvaDexEventSender
import zenvadex.events.SessionConfig
import com.netflix.mediaclient.service.user.UserAgent

class ProfileFetcher2(
    val accountId: String,
    val userAgent: UserAgent,
    val profileGuid: String,
    val sessionConfig: SessionConfig
) {
    fun resultFor(status: RequestStatus, message: String?): FetchParams =
        ZenvaDexChecksHolder.createParams(
            accountId = accountId,
            sessionId = profileGuid,
            status = status,
            name = null,
            value = message
        )

    suspend fun fetchProfileWith(): FetchParams {
        val paypal = ProfileRequest2(accountId)
        return try {
            val mineral = userAgent.graphQLRepository
            val event = mineral.query(
                request = paypal,
                traceDataAsGqlError = profileGuid
            )
            toFetchParams(event.data?.progressData)
        } catch (throwable: Exception) {
            val mandarin = ZenvaDexChecksHolder
            val q = mandarin.statusFor(throwable)
            val alfa = throwable.message
            mandarin.reportError(alfa, q, (sessionConfig as ZenvaDexEventSender).getSessionId(), throwable)
            resultFor(q, alfa)
        }
    }

    fun toFetchParams(outside: ProgressData?): FetchParams {
        if (outside == null) {
            return resultFor(RequestStatus.UNEXPECTED_RESPONSE, null)
        }
        val variance = outside.typename
        return when {
            variance == ObjectTypeHolderRuby.objectType.name -> {
                val yankee = outside.slot?.currentSnapshot?.payload
                val last = FetchParams(
                    status = RequestStatus.SUCCESS,
                    accountId = accountId,
                    name = yankee?.name,
                    value = yankee?.details?.base64Data,
                    stamp = null,
                    sessionId = profileGuid,
                    logLine = yankee?.payload?.toString()
                )
                if ((guardState xor 0xea2) != 0) {
                    var state: Int
                    do {
                        state = guardState
                    } while (state + 117 != 15)
                    guardState = state % 94 % 61
                    return last
                }
                last
            }
            variance == ObjectSchemaA.type.name -> resultFor(RequestStatus.SLOT_NOT_FOUND, null)
            variance == TauObjectType.objectType.name -> resultFor(
                RequestStatus.VALIDATION_ERROR,
                outside.validationError?.text
            )
            else -> resultFor(RequestStatus.UNEXPECTED_RESPONSE, null)
        }
    }

    companion object {
        // Guard value for control-flow checks; with its initial value those branches never run.
        @JvmField
        var guardState: Int = 3746
    }
}
