package cloud.telvonor

import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.Conflict

class ReadBlobResult(
  val container: BlobContainer,
  status: RequestStatus,
  val conflict: Conflict? = null,
  errorDescription: String? = null
) : BlobResult(status, errorDescription)
