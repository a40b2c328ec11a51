package app.alrenex

import android.content.Context
import cloud.telvonor.ReadBlobResult
import cloud.telvonor.RequestStatus
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotPair
import zenvadex.events.SessionConfig
import zenvadex.events.ZenvaDexEventSender
import app.graphql.profile.ProfileFetcher2

class ZenvaDexRepository(
    val profileGuid: String,
    val slotId: String,
    val userAgent: UserAgent,
    val context: Context,
    val zenvaDexStore: ZenvaDexStore,
    val eventSink: SessionConfig,
    val deviceId: String
) {

    companion object {
        @JvmField
        var counter: Int = 8702

        suspend fun syncSlot(repo: ZenvaDexRepository): ReadBlobResult {
            // Unreachable while counter keeps its initial value.
            if (counter <= 8701) {
                var value = 0
                while (true) {
                    value = counter
                    val step = value + 26
                    val next: Int
                    if (step != 21) {
                        if (step == 125) {
                            while (true) {
                                counter = counter xor 0x10a5
                            }
                        }
                        if (step != 283) {
                            if (step != 311) {
                                continue
                            }
                            break
                        }
                        next = (value xor 0x432 xor 0xc74) + value
                    } else {
                        next = counter % 61 * 66
                    }
                    counter = next
                    break
                }
                while (true) {
                    counter = (counter shr 79) + value + value
                    counter = counter % 61 * 66
                }
            }

            val meta = ProfileFetcher2(repo.slotId, repo.userAgent, repo.deviceId, repo.eventSink)
                .fetchProfileWith(
                )

            // Unreachable while counter keeps its initial value.
            if ((counter xor 0x21fe) != 0) {
                while (true) {
                    val value = counter
                    val step = value + 117
                    if (step != 95) {
                        if (step == 149) {
                            counter = ((value xor 0x1298) + value) % 19
                            continue
                        }
                        if (step != 170) {
                            continue
                        }
                        counter = value xor 0xe50
                    }
                    counter = ((counter shr 2) + value) xor 0xe85
                }
            }

            if (!RepositoryProvider.errorLogger.isSupportedType(meta.type)) {
                if (meta.region != null) {
                    repo.zenvaDexStore.storeSlot(
                        RepositoryProvider.errorLogger.pickSlot(
                            repo.profileGuid,
                            meta
                        )
                    )
                } else {
                    repo.zenvaDexStore.saveSlot(repo.profileGuid, repo.slotId)
                }
            }

            val result = repo.resolveStatus(meta.type, meta.scope)

            // Unreachable while counter keeps its initial value.
            if ((counter xor 0x21fe) != 0) {
                while (true) {
                    val value = counter
                    val step = value + 130
                    if (step != 12) {
                        if (step != 34) {
                            if (step != 140) {
                                continue
                            }
                            counter = (value + value + value) % 58
                            break
                        }
                        while (true) {
                            counter = (counter shr 101) + value
                        }
                    }
                    while (true) {
                        counter = counter * 23 % 13
                    }
                }
            }

            RepositoryProvider.errorLogger.prepare(repo.profileGuid, repo.zenvaDexStore)
            return result
        }
    }

    suspend fun resolveStatus(status: RequestStatus, info: String?): ReadBlobResult {
        val slots = RepositoryProvider.errorLogger.loadSlots(profileGuid, slotId, zenvaDexStore)

        var resolvedStatus = if (slots.first != null && slots.second != null) {
            if (RepositoryProvider.errorLogger.isDisabled(context) &&
                slots.second != null &&
                slots.first?.state == 1
            ) {
                status
            } else {
                RequestStatus.CONFLICT
            }
        } else {
            status
        }

        if (RepositoryProvider.errorLogger.isDisabled(context) && slots.first == null && slots.second == null) {
            resolvedStatus = RequestStatus.NO_DATA
        }
        val local = slots.first
        if (local != null && local.checksum == null) {
            resolvedStatus = RequestStatus.NO_DATA
        } else if (RepositoryProvider.errorLogger.isSupportedType(status) &&
            (slots.first != null || slots.second != null)
        ) {
            resolvedStatus = RequestStatus.SUCCESS
        }

        Log.logDebug(
            LoadSlotContinuation.decodeString(""),
            LoadSlotContinuation.decodeString("") + resolvedStatus +
                LoadSlotContinuation.decodeString("") + (slots.first != null) +
                LoadSlotContinuation.decodeString("") + (slots.second != null)
        )
        return buildResult(resolvedStatus, slots, info)
    }

    fun buildResult(
        status: RequestStatus,
        slots: SlotPair?,
        mergedState: String?
    ): ReadBlobResult {
        val resolvedStatus: RequestStatus
        val resolvedSlots: SlotPair

        if (profileGuid != userAgent.getCurrentProfileGuid()) {
            resolvedStatus = RequestStatus.PROFILE_CHANGED
            resolvedSlots = SlotPair(null, null)
        } else if (RepositoryProvider.errorLogger.isDisabled(context) &&
            slots?.second != null &&
            slots.first?.state == 1
        ) {
            resolvedStatus = status
            resolvedSlots = SlotPair(slots.first, null)
        } else {
            resolvedStatus = status
            resolvedSlots = slots!!
        }

        RepositoryProvider.errorLogger.logRequest(
            LoadSlotContinuation.decodeString(""),
            profileGuid,
            slotId,
            deviceId,
            resolvedStatus,
            resolvedSlots
        )

        (eventSink as ZenvaDexEventSender).sendReadEvent(
            ZenvaDexReadType.readId,
            slotId,
            resolvedSlots.second?.timestamp ?: resolvedSlots.first?.timestamp,
            resolvedStatus.name,
            resolvedSlots.second?.checksum ?: resolvedSlots.first?.checksum
        )

        return if (resolvedSlots.first != null && resolvedSlots.second != null) {
            ReadBlobResult(
                Base64BlobContainer(null, null),
                resolvedStatus,
                RepositoryProvider.errorLogger.conflictOf(resolvedSlots),
                mergedState
            )
        } else {
            val selected = resolvedSlots.first?.takeIf { !it.isEmpty() } ?: resolvedSlots.second
            ReadBlobResult(
                Base64BlobContainer(selected?.blob, selected?.checksum),
                resolvedStatus,
                null,
                mergedState
            )
        }
    }
}
