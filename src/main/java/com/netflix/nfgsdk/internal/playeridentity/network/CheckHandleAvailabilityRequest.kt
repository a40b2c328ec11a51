package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.b.toJSONObject
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.logIx
import com.netflix.nfgsdk.internal.playeridentity.valueOf as PlayerIdentityStatus

internal class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {
    internal suspend fun execute(): Result {
        val query = logIx(handle)
        val response = userAgent.NetworkError().values(query)
        return try {
            val availability = (response.dataAssertNoErrors() as logIx.values).JSONException()
            when (availability?.values()) {
                ContextType.NetworkError.values().name -> Result(PlayerIdentityStatus.Ok, null)
                toJSONObject.JSONException.values().name -> Result(
                    status = PlayerIdentityStatus.UnavailableError,
                    alert = availability?.JSONException()?.AuthFailureError()?.valueOf()
                )
                else -> {
                    "Unknown typename: ${availability?.values()}"
                    Result(PlayerIdentityStatus.Unknown, null)
                }
            }
        } catch (apolloEx: ApolloException) {
            "ApolloException ${apolloEx.localizedMessage}"
            var status = PlayerIdentityStatus.NetworkError
            // An INTERNAL error type on the first error marks a server-side failure
            if (!response.errors.isNullOrEmpty()) {
                if (response.errors!![0].extensions?.get("errorType") == "INTERNAL") {
                    status = PlayerIdentityStatus.ServerInternalError
                }
            }
            Result(status, null)
        }
    }

    companion object

    data class Result(
        val status: PlayerIdentityStatus,
        val alert: AlertFields?
    )
}
