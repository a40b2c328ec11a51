package com.netflix.nfgsdk.internal.zenvadex.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.NoConnectionError as GetSlotIdsQuery
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.netflix.nfgsdk.internal.zenvadex.d.ZenvaDexLogger as ZenvaDexCl
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore as SlotStore

/**
 * Lists the profile's slot ids: the server's ids joined with the slots saved here and not yet sent.
 * Without the server, the ids stored here answer.
 */
internal class NetworkError(
  private val profileGuid: String,
  private val callback: CloudSave.GetSlotIdsCallback,
  private val userAgent: UserAgent,
  private val netflixSdk: NoConnectionError,
  private val slotStore: SlotStore,
  private val zenvaDexCl: ZenvaDexCl
) {
  suspend fun values() {
    var slotIds: List<String>? = null
    if (!ServerError.isNetworkUnavailable(netflixSdk.valueOf().valueOf())) {
      try {
        slotIds = userAgent.graphQLRepository.execute(GetSlotIdsQuery()).data?.ngpProgress_slots?.map { it.slotClientId }
      } catch (e: Exception) {
        ServerError.logAndReport(API_NAME_GET_SLOT_IDS, netflixSdk, e)
      }
    }
    val ids = if (slotIds != null) {
      (slotIds + slotStore.getDistinctSlotIds(profileGuid)).distinct()
    } else {
      slotStore.getSlotIds(profileGuid).distinct()
    }
    val status = ServerError.resolveStatus(CloudSaveStatus.OK, profileGuid, profileGuid, userAgent.currentProfileGuid)
    zenvaDexCl.logClReadResponse(ZenvaDexReadType.getIds, null, status.name)
    MainScope().launch {
      val result = CloudSave.GetSlotIdsResult()
      result.status = status
      result.slotIds = if (status == CloudSaveStatus.OK) ids else emptyList()
      callback.onResult(result)
    }
  }

  private companion object {
    private const val API_NAME_GET_SLOT_IDS = "nf_zenvadex_OperationGetSlotIds"
  }
}
