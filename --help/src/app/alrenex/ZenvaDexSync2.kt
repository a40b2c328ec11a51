package app.alrenex

import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotPair
import app.graphql.profile.FetchParams
import app.graphql.profile.MemberFetcher
import cloud.telvonor.BlobResult
import cloud.telvonor.RequestStatus
import zenvadex.events.SessionConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot

abstract class ZenvaDexSync2(
    @JvmField val accountId: String,
    @JvmField val profileId: String,
    @JvmField val userAgent: UserAgent,
    @JvmField val cloudStore: ZenvaDexStore
) {

    companion object {
        lateinit var cloudStoreParamName: String
            private set
        lateinit var illegalStateMessage: String
            private set
        lateinit var logSeparator: String
            private set
        lateinit var logSuffix: String
            private set
        lateinit var profileIdParamName: String
            private set
        private lateinit var substringMessage: String
        lateinit var userAgentParamName: String
            private set
        lateinit var logMiddle: String
            private set
        internal lateinit var accountIdParamName: String
            private set

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            cloudStoreParamName = AgentBase.decodeString("")
            illegalStateMessage = AgentBase.decodeString("")
            logSeparator = AgentBase.decodeString("")
            logSuffix = AgentBase.decodeString("")
            profileIdParamName = AgentBase.decodeString("")
            substringMessage = AgentBase.decodeString("")
            userAgentParamName = AgentBase.decodeString("")
            logMiddle = AgentBase.decodeString("")
            accountIdParamName = AgentBase.decodeString("")
        }
    }

    abstract fun buildRequest(
        str: String,
        str2: String?,
        str3: String?,
        str4: String?,
        requestStatus: RequestStatus,
        slotPair: SlotPair?
    ): BlobResult

    suspend fun syncSlot(logTag: String, slot: Slot, config: SessionConfig): BlobResult {
        val logSlots = cloudStore.logSlots(accountId, profileId)
        // Only the first 10 characters of the slot content are logged.
        val logString =
            slot.slotId + logSeparator + slot.name + logSeparator + slot.deviceId + logMiddle + logSlots + logSuffix + slot.content?.substring(
                0,
                minOf(slot.content!!.length, 10)
            )

        Log.logDebug(logTag, logString)

        val fetcher =
            MemberFetcher(profileId, logSlots, slot.content!!, slot.deviceId!!, userAgent, slot.slotId, config)
        val params = fetcher.fetchMemberWith()

        return dispatchSlot(slot, params)
    }

    suspend fun dispatchSlot(slot: Slot, params: FetchParams): BlobResult {
        val lookupKey =
            cloudStore.findSlotKey(accountId, params.token, params.deviceId)
        val exists: Boolean = lookupKey != null

        if (ZenvaDexChecksHolder.checks.isSyncType(params.type)) {
            val blobResult = blobResult2(
                type = RequestStatus.STORED,
                token = params.token,
                locale = params.locale,
                scenario = params.deviceId
            )

            return blobResult
        }

        when (params.type.ordinal) {

            0 -> {
                if (exists) {
                    cloudStore.updateSlotField(
                        accountId,
                        profileId,
                        params.deviceId
                    )
                }
                cloudStore.storeSlot(
                    ZenvaDexChecksHolder.checks.buildSlot(
                        accountId,
                        params
                    )
                )
                val blobResult = blobResult2(
                    type = RequestStatus.STORED,
                    token = params.token,
                    locale = params.locale,
                    scenario = params.deviceId
                )

                return blobResult
            }

            1 -> {
                cloudStore.storeSlot(
                    ZenvaDexChecksHolder.checks.buildSlot(
                        accountId,
                        params
                    )
                )
                // Without a previously stored slot there is nothing to merge with.
                if (!exists) {
                    return blobResult2(
                        type = RequestStatus.NOT_FOUND,
                        token = params.token,
                        locale = params.locale
                    )
                }
                cloudStore.updateSlotField(
                    accountId,
                    profileId,
                    params.deviceId
                )
                cloudStore.storeSlot(ZenvaDexChecksHolder.checks.copySlot(accountId, slot))

                val slotPair = ZenvaDexChecksHolder.checks.loadSlotPair(accountId, profileId, cloudStore)
                val pairResult = slotPair.second

                val blobResult = blobResult2(
                    type = params.type,
                    token = profileId,
                    locale = pairResult?.label,
                    value = slotPair
                )

                return blobResult
            }

            3 -> {
                if (exists) {
                    cloudStore.updateSlotField(
                        accountId,
                        profileId,
                        params.deviceId
                    )
                }
                cloudStore.refreshSlots(accountId, profileId)
            }

            11 -> {
                if (exists) {
                    cloudStore.updateSlotField(
                        accountId,
                        profileId,
                        params.deviceId
                    )
                }
                val blobResult = blobResult2(
                    type = params.type,
                    token = profileId,
                    locale = params.locale,
                    scenario = params.deviceId
                )

                return blobResult
            }

            4, 9, 12 -> {
                if (exists) {
                    cloudStore.updateSlotField(
                        accountId,
                        profileId,
                        params.deviceId
                    )
                }
            }

            else -> {
                if (exists) {
                    cloudStore.updateSlotField(
                        accountId,
                        profileId,
                        params.deviceId
                    )
                }
                val blobResult = blobResult2(
                    type = RequestStatus.FAILED,
                    token = profileId,
                    locale = params.locale,
                    scenario = params.deviceId
                )

                return blobResult
            }
        }

        return buildRequest(params.token, params.locale, params.description, params.deviceId, params.type, null)
    }


    suspend fun saveSlot(slot: Slot, flag: Boolean) {
        val toWrite = if (flag) {
            slot.copy(state = 1, updatedAt = java.lang.System.currentTimeMillis().toString())
        } else slot

        cloudStore.insertSlot(accountId, profileId)
        cloudStore.writeSlot(toWrite)
        ZenvaDexChecksHolder.checks.finishSave(accountId, cloudStore)

    }


    /** The result under the name the save job and the resolver use. */
    fun createResult(
        type: RequestStatus,
        token: String,
        locale: String?,
        value: SlotPair? = null,
        locale2: String? = null,
        slotId: String? = null
    ): BlobResult = blobResult2(type, token, locale, value, locale2, slotId)

    /** Drops the local row that the failed request [requestId] wrote. */
    suspend fun releaseSlot(requestId: String) = cloudStore.updateSlot(accountId, profileId, requestId)

    fun blobResult2(
        type: RequestStatus,
        token: String,
        locale: String?,
        value: SlotPair? = null,
        locale2: String? = null,
        scenario: String? = null
    ): BlobResult {

        return buildRequest(token, locale, locale2, scenario, type, value)

    }
}
