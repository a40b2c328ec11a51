/*
 * Asks the server whether a player handle is free by running a GraphQL availability query through
 * the user agent's repository, then turns the outcome into a status plus optional alert fields.
 * The returned typename picks the case: one type means Ok, another means UnavailableError with the
 * server's alert, and anything else means Unknown. An ApolloException becomes NetworkError, or
 * ServerInternalError when the captured response's first error is marked INTERNAL.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.b.Data
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.playeridentity.valueOf as PlayerIdentityStatus

class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {
    internal suspend fun execute(): Result {
        val query = UpiHandleAvailabilityQuery(handle)
        // Declared outside the try so the catch can read its errors; it stays null when execute
        // itself throws.
        var response: ApolloResponse<UpiHandleAvailabilityQuery.Data>? = null
        return try {
            response = userAgent.graphQLRepository.execute(query)
            // dataAssertNoErrors throws when the response carries errors, which is how a non-null
            // response reaches the catch.
            val availability = response.dataAssertNoErrors.upiHandleAvailability
            when (availability?.__typename) {
                ContextType.type.name -> Result(PlayerIdentityStatus.Ok, null)
                Data.type.name -> Result(
                    status = PlayerIdentityStatus.UnavailableError,
                    alertFields = availability.onUPIHandleUnavailableError?.alert?.alertFields
                )
                else -> {
                    "Unknown typename: ${availability?.__typename}"
                    Result(PlayerIdentityStatus.Unknown, null)
                }
            }
        } catch (apolloEx: ApolloException) {
            "ApolloException ${apolloEx.localizedMessage}"
            var status = PlayerIdentityStatus.NetworkError
            // An INTERNAL error type on the first error marks a server-side failure
            if (!response?.errors.isNullOrEmpty()) {
                if (response!!.errors!![0].extensions?.get("errorType") == "INTERNAL") {
                    status = PlayerIdentityStatus.ServerInternalError
                }
            }
            Result(status, null)
        }
    }

    companion object

    data class Result(
        val status: PlayerIdentityStatus,
        val alertFields: AlertFields?
    )
}
