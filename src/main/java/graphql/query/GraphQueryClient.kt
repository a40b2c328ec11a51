/*
 * Runs a fixed mutation through the GraphQL repository and converts the reply into a
 * NetflixResult, reporting every failure to the error sink before returning it. Exceptions become
 * code -7 for network failures and -1 otherwise; a success-typed reply with a value becomes a data
 * result, while a missing value or a non-success type becomes a -1 error.
 */
package graphql.query

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.coroutines.ErrorSink
import app.graphql.model.EmptyMutation
import app.graphql.model.QueryResponseData
import schema.SuccessResult

/**
 * Runs a GraphQL operation and maps its response to a [NetflixResult].
 */
class GraphQueryClient(
    private val repository: GraphQLRepository,
    private val errorSink: ErrorSink,
) {
    private val query = EmptyMutation()

    suspend fun fetchData(): NetflixResult<*> {
        return try {
            val response = repository.execute(query)
            // A reply with errors, or with data of another type, throws here, and the catch below
            // turns that into a -1 error.
            val responseData = response.dataAssertNoErrors() as QueryResponseData
            responseData.toResult()
        } catch (e: Exception) {
            val errorCode = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            errorSink.report(
                errorCode,
                e.message,
                e.stackTraceToString(),
            )
            NetflixResult.withError(errorCode, e.message)
        }
    }

    private fun QueryResponseData.toResult() =
        if (query.typename == SuccessResult.type.name) {
            val data = query.success?.value
            when (data) {
                null -> {
                    errorSink.report(
                        -1,
                        FetchContinuation.decrypt(""),
                        null,
                    )
                    NetflixResult.withError(-1, FetchContinuation.decrypt(""))
                }
                else -> NetflixResult.withData(data)
            }
        } else {
            val errorMsg = query.error?.description ?: FetchContinuation.decrypt("")
            errorSink.report(-1, errorMsg, null)
            NetflixResult.withError(-1, errorMsg)
        }
}
