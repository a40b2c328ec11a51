package cloud.telvonor

import com.netflix.games.errors.ErrorCodes

/** The outcome of a blob-store request; [code] is the error code a failed request reports. */
enum class RequestStatus(val code: Int) {
    SUCCESS(0),
    OK(0),
    STORED(0),
    SNAPSHOT(0),
    SLOT_INFO(0),
    EMPTY(0),
    CONFLICT(0),
    NOT_FOUND(ErrorCodes.BlobStore.BLOB_NAME_NOT_FOUND),
    SLOT_NOT_FOUND(ErrorCodes.BlobStore.BLOB_NAME_NOT_FOUND),
    SLOT_LIMIT_EXCEEDED(ErrorCodes.BlobStore.BLOB_LIMIT_EXCEEDED),
    DATA_TOO_LARGE(ErrorCodes.BlobStore.BLOB_SIZE_LIMIT_EXCEEDED),
    VALIDATION_ERROR(ErrorCodes.BlobStore.BLOB_NAME_INVALID),
    USER_AGENT_UNAVAILABLE(ErrorCodes.Common.PLATFORM_NOT_INITIALIZED),
    PROFILE_NOT_SELECTED(ErrorCodes.Common.PLAYER_NOT_SELECTED),
    PROFILE_CHANGED(ErrorCodes.Common.INTERRUPTED_BY_PLAYER_SWITCH),
    PROFILE_MISMATCH(ErrorCodes.Common.INTERRUPTED_BY_PLAYER_SWITCH),
    REQUEST_FAILED(ErrorCodes.Common.NETWORK),
    FAILED(ErrorCodes.Common.NETWORK),
    FAILURE(ErrorCodes.Common.NETWORK),
    ENCODE_FAILED(ErrorCodes.Common.INTERNAL),
    INVALID_RESPONSE(ErrorCodes.Common.INTERNAL),
    UNEXPECTED_RESPONSE(ErrorCodes.Common.INTERNAL),
    INVALID_SNAPSHOT(ErrorCodes.Common.INTERNAL),
    NO_DATA(ErrorCodes.Common.INTERNAL),
    ERROR_UNKNOWN(ErrorCodes.Common.INTERNAL);

    companion object {
        /** The package has no decoder of its own: the argument comes back unchanged. */
        @JvmStatic
        fun decode(s: String): String = s
    }
}
