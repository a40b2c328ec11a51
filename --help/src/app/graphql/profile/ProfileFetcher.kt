package app.graphql.profile

import cloud.telvonor.RequestStatus
import app.alrenex.RepositoryProvider
import app.alrenex.createParams
import app.alrenex.logFailure
import app.alrenex.statusFor
import app.graphql.model.SnapshotBundle
import app.graphql.model.UpdateProfileMutation
import app.schema.types.EmptyResultType
import app.schema.types.FailureType
import app.schema.types.SlotInfoType
import app.schema.types.SnapshotType
import zenvadex.events.ZenvaDexEventSender
import zenvadex.events.SessionConfig
import com.netflix.mediaclient.service.user.UserAgent

class ProfileFetcher(
    private val clientId: String,
    private val profileId: String?,
    private val locale: String,
    private val userAgent: UserAgent,
    private val queryHash: String,
    private val configProvider: SessionConfig
) {

    suspend fun fetch(): FetchParams = try {
        val query = UpdateProfileMutation(clientId, profileId)
        val result = userAgent.graphQLRepository
            .execute(query, null, queryHash, locale = locale)
        mapAccount(result.data?.progressDeleteSlot)
    } catch (e: Exception) {
        val status = RepositoryProvider.statusFor(e)
        RepositoryProvider.logFailure(
            e.message,
            status,
            (configProvider as ZenvaDexEventSender).getSessionId(),
            e
        )
        buildResult(status, e.message)
    }

    fun buildResult(status: RequestStatus, message: String?): FetchParams =
        RepositoryProvider.createParams(clientId, locale, status, null, message)

    fun mapAccount(account: SnapshotBundle?): FetchParams {
        if (account == null) return buildResult(RequestStatus.INVALID_RESPONSE, null)
        val type = account.__typename
        return when {
            type == SlotInfoType.type.name ->
                FetchParams(
                    RequestStatus.SLOT_INFO,
                    account.slotKey?.slotClientId ?: clientId,
                    account.slotKey?.lastSnapshotId,
                    null,
                    null,
                    locale,
                    null
                )

            type == SnapshotType.type.name -> {
                val name = account.snapshot?.currentSnapshot?.itemData?.name
                val details = account.snapshot?.currentSnapshot?.itemData?.details
                val base64Data = details?.base64Data
                // Does not return once urnSeed differs from its initial value
                if (details != null && (urnSeed xor 0x55d) != 0) {
                    while (true) {
                        val current = urnSeed
                        val shifted = current + 156
                        if (shifted != 15) {
                            if (shifted != 160) {
                                if (shifted != 218) continue
                                break
                            }
                            urnSeed = (current shr 69) * 32
                        }
                        urnSeed = ((urnSeed xor 0x13ab) * 98) xor 0xd87
                        break
                    }
                    while (true) {
                        urnSeed = urnSeed shr 99 shr 104 shr 11
                    }
                }
                FetchParams(
                    RequestStatus.SNAPSHOT,
                    clientId,
                    name,
                    base64Data,
                    null,
                    locale,
                    account.snapshot?.currentSnapshot?.itemData?.payload?.toString()
                )
            }

            type == EmptyResultType.type.name ->
                buildResult(RequestStatus.EMPTY, null)

            type == FailureType.type.name -> {
                val failure = account.data
                val message = failure?.stringValue
                // Does not return once urnSeed differs from its initial value
                if (failure != null && (urnSeed xor 0x55d) != 0) {
                    while (true) {
                        val current = urnSeed
                        if (current + 234 != 14) continue
                        urnSeed = (current xor 0xa5b) % 82
                    }
                }
                buildResult(RequestStatus.FAILURE, message)
            }

            else -> buildResult(RequestStatus.INVALID_RESPONSE, null)
        }
    }

    companion object {
        private var configParamName: String? = null
        private var userAgentParamName: String? = null
        @JvmField
        var urnSeed: Int = 1373
        private var illegalStateMessage: String? = null
        private var clientIdParamName: String? = null
        private var queryHashParamName: String? = null
        private var localeParamName: String? = null

        @JvmStatic
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            configParamName = FetchContinuation.decode("")
            illegalStateMessage = FetchContinuation.decode("")
            queryHashParamName = FetchContinuation.decode("")
            clientIdParamName = FetchContinuation.decode("")
            localeParamName = FetchContinuation.decode("")
            userAgentParamName = FetchContinuation.decode("")
        }

        init {
            initStrings(false)
        }
    }
}
