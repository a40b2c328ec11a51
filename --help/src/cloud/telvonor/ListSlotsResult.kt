package cloud.telvonor

class ListSlotsResult(val slotIds: List<String>, status: RequestStatus,
  errorDescription: String? = null
) : BlobResult(status, errorDescription)
