package app.graphql

import app.autohandle.FetchStatus
import app.graphql.model.HandleSuggestion
import app.graphql.model.SuggestHandleData
import app.graphql.model.SuggestHandleQuery
import app.schema.types.PoolExhaustedErrorType
import app.schema.types.SuggestedHandleType
import app.schema.types.ThrottledErrorType
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

internal class GraphqlFetcher(
    val userAgent: UserAgent,
    val forceRefresh: Boolean,
    val operationName: String
) {

    suspend fun fetchResult(): HandleStatus {
        var response: ApolloResponse<SuggestHandleData>? = null
        var handleStatus: HandleStatus
        try {
            val query = SuggestHandleQuery(forceRefresh)
            val repository: GraphQLRepository = userAgent.graphQLRepository
            response = repository.query(query, operationName = operationName)
            val suggestHandle = response.dataAssertNoErrors.suggestHandle
            handleStatus = mapResponse(suggestHandle)
        } catch (e: Exception) {
            val errorMsg = StringBuilder("")
                .append(e.localizedMessage)
                .toString()
            Log.logError("", errorMsg)

            var errorType: FetchStatus
            var errorData = ""
            when (e) {
                is ApolloNetworkException -> {
                    errorType = FetchStatus.NETWORK_ERROR
                    errorData = ""
                }
                else -> {
                    errorType = FetchStatus.ERROR
                    response?.let {
                        if (!it.errors.isNullOrEmpty()
                            && it.errors!!.firstOrNull { error ->
                                error.extensions?.get("") == ""
                            } != null
                        ) {
                            errorType = FetchStatus.POOL_EXHAUSTED
                            errorData = ""
                        }
                    }
                }
            }
            handleStatus = HandleStatus(status = errorType, errorDescription = errorData)
        }
        return handleStatus
    }

    companion object {

        private fun mapResponse(suggestHandle: HandleSuggestion?): HandleStatus {
            val typename = suggestHandle?.typename
            val handleStatus = if (typename == SuggestedHandleType.type.name) {
                HandleStatus(
                    status = FetchStatus.SUCCESS,
                    handle = suggestHandle?.suggestedHandle?.handle,
                    retryMs = suggestHandle?.suggestedHandle?.nextAvailableAfterMillis
                        ?: 0
                )
            } else if (typename == PoolExhaustedErrorType.type.name) {
                HandleStatus(
                    status = FetchStatus.POOL_EXHAUSTED,
                    errorDescription = suggestHandle?.poolExhaustedError?.text
                )
            } else if (typename == ThrottledErrorType.type.name) {
                HandleStatus(
                    status = FetchStatus.THROTTLED,
                    errorDescription = suggestHandle?.throttledError?.message
                )
            } else {
                Log.logError(
                    "",
                    "" + suggestHandle?.typename
                )
                HandleStatus(status = FetchStatus.UNKNOWN_RESPONSE)
            }
            return handleStatus
        }
    }
}
