package app.auth

import app.graphql.model.CauseLocalizedMessage
import app.graphql.model.NullableStringValue2
import app.schema.types.EntryType
import app.schema.types.ErrorCause
import app.status.DetailedStatusError
import com.netflix.mediaclient.StatusCode

class LoginErrorMapper {

    fun mapCause(cause: EntryType, message: CauseLocalizedMessage?): DetailedStatusError {
        // The status code is chosen by the cause's position in its enum.
        val base = when (cause.ordinal) {
            0 -> DetailedStatusError(StatusCode.SSO_EMAIL_NOT_FOUND)
            1 -> DetailedStatusError(StatusCode.SSO_ACCOUNT_CLOSED)
            2 -> DetailedStatusError(StatusCode.SSO_LOGIN_DENIED)
            else -> DetailedStatusError(StatusCode.SSO_LOGIN_ERROR)
        }
        val text = message?.localizedMessage
        if (text != null) {
            base.message = text
            base.retryable = true
        }
        return base
    }

    companion object {
        /** The mapping for a password login's failure, whose cause comes as its raw value. */
        fun toStatus(cause: ErrorCause, message: NullableStringValue2?): DetailedStatusError =
            LoginErrorMapper().mapCause(EntryType.fromRawValue(cause.rawValue), CauseLocalizedMessage(message?.strVal))
    }
}
