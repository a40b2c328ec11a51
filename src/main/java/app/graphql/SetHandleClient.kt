/*
 * Sends a GraphQL mutation carrying a suggested handle and converts the reply into a
 * SetHandleRequest.Result of status, handle and alert fields. setHandle executes the request and
 * passes the extracted fragment to mapSetHandleResult. That method switches on the typename:
 * success carries the handle, three alert types carry their alert fields, and anything else is
 * UNEXPECTED_RESULT. An ApolloException becomes NETWORK_ERROR, EXTENSION_ERROR or GENERIC_ERROR,
 * depending on the exception type and the response's error extensions. No current-profile check is
 * made before sending.
 */
package app.graphql

import app.autohandle.SaveStatus
import app.graphql.model.IdMutation
import app.graphql.model.QuadFragment
import app.graphql.model.SingleItemWrapper
import app.schema.types.ElmObjectType
import app.schema.types.ImplementingObjectTypeHolderC
import app.schema.types.InterfaceObjectType20
import app.schema.types.ObjectTypeHolderAmber
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/**
 * SetHandleClient wraps the SetHandle GraphQL request.
 */
internal class SetHandleClient(userAgent: UserAgentImpl, suggestedHandle: String) {
    /**
     * Held through the UserAgent interface, though the constructor takes the concrete
     * implementation.
     */
    private val userAgent: UserAgent = userAgent
    private val request: IdMutation = IdMutation(suggestedHandle)

    /**
     * Attempt to create a handle, and return it in a [SetHandleRequest.Result].
     *
     * This may fail, and return an error status.
     */
    suspend fun setHandle(): SetHandleRequest.Result {
        // Declared outside the try so the catch can still inspect the errors of a response that
        // arrived but failed dataAssertNoErrors.
        var result: ApolloResponse<*>? = null
        try {
            result = userAgent.graphQLRepository.execute(request)

            // We've got a result back. Try to extract a data object.
            return mapSetHandleResult(
                (
                    result?.dataAssertNoErrors as SingleItemWrapper
                ).quadFragment,
            )
        } catch (e: ApolloException) {
            Log.logWarning(ConfigHelper.decode(""), ConfigHelper.decode("") + e.localizedMessage)
            // A network exception wins first. Otherwise, EXTENSION_ERROR needs a response with at
            // least one error whose extensions hold the expected key and value.
            val status =
                when (e) {
                    is ApolloNetworkException -> SaveStatus.NETWORK_ERROR
                    else ->
                        if (result?.errors?.isNotEmpty() == true &&
                            result?.errors?.any { it.extensions?.get(ConfigHelper.decode("")) == ConfigHelper.decode("") } == true
                        ) {
                            SaveStatus.EXTENSION_ERROR
                        } else {
                            SaveStatus.GENERIC_ERROR
                        }
                }
            // Every failure path carries no handle and no alert fields.
            return SetHandleRequest.Result(status, null, null)
        }
    }

    companion object {
        /**
         * Map the setHandle result into a [SetHandleRequest.Result].
         */
        @JvmStatic
        fun mapSetHandleResult(setHandle: QuadFragment?): SetHandleRequest.Result =
            when (setHandle?.typename) {
                ObjectTypeHolderAmber.objectType.name -> {
                    // Only the success branch returns a handle, which may still be null if the
                    // holder is missing.
                    SetHandleRequest.Result(SaveStatus.SUCCESS, setHandle.handleHolder?.handle, null)
                }
                ElmObjectType.objectType.name -> {
                    // Each alert type keeps its fields under a different wrapper, so each branch
                    // reads its own path and returns null when any link is missing.
                    SetHandleRequest.Result(SaveStatus.ELM_ALERT, null, setHandle.alertWrapper?.alert?.fields)
                }
                InterfaceObjectType20.type.name -> {
                    SetHandleRequest.Result(SaveStatus.INTERFACE_ALERT, null, setHandle.alertResult?.alert?.alertFields)
                }
                ImplementingObjectTypeHolderC.objectType.name -> {
                    SetHandleRequest.Result(SaveStatus.IMPLEMENTING_ALERT, null, setHandle.itemWithOptional?.alert?.alertFields)
                }
                else -> {
                    // A null fragment also reaches this branch, since its typename reads as null.
                    Log.logWarning(ConfigHelper.decode(""), ConfigHelper.decode("") + setHandle?.typename)
                    SetHandleRequest.Result(SaveStatus.UNEXPECTED_RESULT, null, null)
                }
            }
    }
}
