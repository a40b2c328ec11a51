package cloud.telvonor

import com.netflix.games.storage.blobs.Conflict

class WriteBlobResult(
  status: RequestStatus,
  val conflict: Conflict? = null,
  errorDescription: String? = null
) : BlobResult(status, errorDescription)
