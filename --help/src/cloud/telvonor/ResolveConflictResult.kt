package cloud.telvonor

class ResolveConflictResult(status: RequestStatus,
                            errorDescription: String? = null
) : BlobResult(status, errorDescription)
