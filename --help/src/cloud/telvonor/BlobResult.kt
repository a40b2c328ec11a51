package cloud.telvonor

abstract class BlobResult(val status: RequestStatus, val errorDescription: String?)
