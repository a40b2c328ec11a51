package app.auth

import app.account.AccountData
import app.adapters.DetailsData
import app.graphql.GraphQlClient
import app.graphql.model.LoginConfigQuery
import app.graphql.model.SsoLoginData
import app.stats.events.EventLogger
import app.schema.types.OnVideoItemAdapter
import app.schema.types.PlainObjectTypeHolderO
import app.status.DetailedStatusError
import app.status.ErrorInfo
import app.status.StatusConstants
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class NgpLoginClient(
    clientId: String,
    sessionId: String?,
    graphQlClient: GraphQlClient,
    val eventLogger: EventLogger,
) {
    val graphQLRepository: GraphQLRepository = graphQlClient
    val query = LoginConfigQuery(clientId, sessionId)

    suspend fun fetchLoginConfig(): LoginResult {
        return try {
            val response = graphQLRepository.executeOperation(
                query,
                optimizeForPerformance = true,
            )
            val data = response.dataAssertNoErrors
            handleResponse(data)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun handleError(e: Exception?): LoginResult {
        Log.logErrorFormat(
            decodeString(""),
            e?.localizedMessage ?: "",
            e,
        )

        val statusError: ErrorInfo = if (e is ApolloNetworkException) {
            DetailedStatusError(StatusCode.NETWORK_ERROR)
        } else {
            StatusConstants.UNKNOWN_ERROR
        }

        val errorDetails = ErrorDetails(
            e?.message ?: statusError.statusCode.name,
            statusError.statusCode.value.toString(),
            null,
            e?.stackTraceToString(),
            null,
        )
        val logEvent = SignedInFailedWithErrors(
            errorDetails,
            AuthType.sso,
        )
        Logger.INSTANCE.logEvent(logEvent)
        return LoginResult(
            accountData = null,
            status = statusError,
        )
    }

    fun handleResponse(response: SsoLoginData): LoginResult {
        when (response.ngpSSOLogin?.typename) {
            OnVideoItemAdapter.type.name -> {
                val account = response.ngpSSOLogin?.account
                if (account != null) {
                    val fragment = account.account.accountFields
                    val accountData = AccountData(fragment.items.map { toUserProfile(it.profileFields) }, fragment.name)
                    Log.logDebug(
                        decodeString(""),
                        "${decodeString("")}$accountData",
                    )
                    val status: Status = StatusConstants.OK
                    return LoginResult(
                        accountData = accountData,
                        status = status,
                    )
                }
            }

            PlainObjectTypeHolderO.objectType.name -> {
                val errorInfo = response.ngpSSOLogin?.error
                if (errorInfo != null) {
                    val mapped = errorMapper.mapCause(
                        errorInfo.cause,
                        errorInfo.localizedString,
                    )
                    Log.logError(
                        decodeString(""),
                        "${decodeString("")}${errorInfo.cause.rawValue}${decodeString("")}$mapped",
                    )
                    val errorColor = ErrorDetails(
                        errorInfo.cause.name,
                        mapped.statusCode.value.toString(),
                        null,
                        null,
                        null,
                    )
                    val logEvent = SignedInFailedWithErrors(
                        errorColor,
                        AuthType.sso,
                    )
                    Logger.INSTANCE.logEvent(logEvent)
                    return LoginResult(
                        accountData = null,
                        status = mapped,
                    )
                }
            }

            else -> {
                Log.logError(
                    decodeString(""),
                    "${decodeString("")}${response.ngpSSOLogin?.typename}",
                )
            }
        }
        return handleError(null)
    }

    companion object {
        private val errorMapper = LoginErrorMapper()

        /** A profile of a sign-in's account (its fields in the order of the profile fragment) as a [UserProfile]. */
        fun toUserProfile(fields: DetailsData): UserProfile = UserProfile(
            fields.typename,
            fields.description,
            fields.image?.url,
            fields.thumbnail?.handle?.fullHandle,
            fields.url,
            fields.isVisible == true,
            fields.isEnabled == true,
        )

        private var decodeTable: CharArray? = null
        var decodeKey: Int = 3515

        fun decodeString(input: String): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table

                var acc = 3
                for (i in 0 until 32767) {
                    acc = (acc + (i xor acc) + 118) % 63
                    table[i] = acc.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(input.length)
            for (i in input.indices) {
                result[i] = (table[i].code xor input[i].code).toChar()
            }
            return String(result)
        }
    }
}
