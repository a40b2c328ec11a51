package app.auth

import app.graphql.model.StringValue
import app.schema.types.ErrorCategory
import app.status.DetailedStatusError
import com.netflix.mediaclient.StatusCode

abstract class StatusMapper {

    companion object {
        lateinit private var nameErrorMessage: String
        lateinit private var categoryErrorMessage: String

        lateinit private var statusKeyE0: String
        lateinit private var statusKeyF0: String
        lateinit private var statusKeyG0: String
        lateinit private var statusKeyJ0: String
        lateinit private var statusKeyK0: String

        init {
            // Sets up the decoder before this class decodes its strings
            StringDecoder.seed = 3515
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(runTwice: Boolean) {
            if (runTwice) {
                initStrings(false)
            }
            statusKeyF0 = StringDecoder.decode("")
            categoryErrorMessage = StringDecoder.decode("")
            statusKeyG0 = StringDecoder.decode("")
            statusKeyJ0 = StringDecoder.decode("")
            statusKeyK0 = StringDecoder.decode("")
            nameErrorMessage = StringDecoder.decode("")
            statusKeyE0 = StringDecoder.decode("")
        }

        @JvmStatic
        fun statusFromCategory(category: ErrorCategory, statusLocalizedString: StringValue?): DetailedStatusError {
            val status = when(category.ordinal) {
                0 -> {
                    DetailedStatusError(StatusCode.A)
                }
                1 -> {
                    DetailedStatusError(StatusCode.B)
                }
                2 -> {
                    DetailedStatusError(StatusCode.C)
                }
                3, 12, 15 -> {
                    DetailedStatusError(StatusCode.i1)
                }
                4 -> {
                    DetailedStatusError(StatusCode.D)
                }
                5 -> {
                    DetailedStatusError(StatusCode.E)
                }
                6 -> {
                    DetailedStatusError(StatusCode.F)
                }
                7 -> {
                    DetailedStatusError(StatusCode.G)
                }
                8 -> {
                    DetailedStatusError(StatusCode.H)
                }
                9 -> {
                    DetailedStatusError(StatusCode.I)
                }
                10 -> {
                    DetailedStatusError(StatusCode.M0)
                }
                11 -> {
                    DetailedStatusError(StatusCode.J)
                }
                13 -> {
                    DetailedStatusError(StatusCode.k)
                }
                14 -> {
                    DetailedStatusError(StatusCode.l)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            statusLocalizedString?.value?.let {
                status.message = it
                status.retryable = true
            }
            return status
        }

        /** The same mapping for a category given as its raw value, as the auth check hands it on. */
        @JvmStatic
        fun statusFromCategory(category: String, localizedMessage: String?): DetailedStatusError =
            statusFromCategory(ErrorCategory.fromRawValue(category), localizedMessage?.let { StringValue(it) })

        @JvmStatic
        fun statusFromKey(key: String, message: String?): DetailedStatusError {
            val status = when(key) {
                statusKeyE0 -> DetailedStatusError(StatusCode.E0)
                statusKeyG0 -> DetailedStatusError(StatusCode.G0)
                statusKeyK0 -> DetailedStatusError(StatusCode.K0)
                statusKeyF0 -> DetailedStatusError(StatusCode.F0)
                statusKeyJ0 -> DetailedStatusError(StatusCode.J0)
                else -> DetailedStatusError(StatusCode.H0)
            }
            message?.let {
                status.message = it
                status.retryable = true
            }
            return status
        }
    }
}
