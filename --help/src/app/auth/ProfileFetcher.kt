package app.auth

import app.graphql.GraphQlClient
import app.graphql.model.ProfileRequest
import app.graphql.model.ProfileSwitchData
import app.schema.types.ErrorCategory
import app.schema.types.ErrorObjectType
import app.schema.types.SigmaObjectType
import app.status.DetailedStatusError
import app.status.ErrorInfo
import app.status.StatusConstants
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class ProfileFetcher (
    @JvmField val profileId: String,
    profileName: String?,
    client: GraphQlClient)
{
    @JvmField
    val repository: GraphQLRepository = client

    @JvmField
    val request: ProfileRequest =
        ProfileRequest(profileId, profileName ?: "", NetflixPlatformProvider.getGamePlaySessionId())

    suspend fun fetchProfile(): StatusResult
    {
        return try
        {
            val result = repository.a(request, null, profileId, true, null)
            toResult(result.dataAssertNoErrors)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            Log.logError(StringDecoder.decode(""), e.toString())
            toErrorResult(
                DetailedStatusError(
                    if (e is ApolloNetworkException)
                        StatusCode.v0
                    else
                        StatusCode.i1
                )
            )
        }
    }

    companion object
    {
        @JvmField
        var branchGuard: Int = 7723

        @JvmStatic
        fun toResult(profileData: ProfileSwitchData): StatusResult
        {
            when (profileData.ngpProfileSwitch?.__typename)
            {
                SigmaObjectType.objectType.name ->
                {
                    val authSession = profileData.ngpProfileSwitch!!.session
                    if (authSession != null)
                    {
                        val name = authSession.ngpAuthenticatedUser?.name
                        if (name != null && name.length > 0)
                        {
                            return StatusResult(
                                StatusConstants.success,
                                GamerCredentials(
                                    authSession.ngpProfile.id,
                                    authSession.accessToken.token,
                                    name
                                )
                            )
                        }
                        Log.logError(StringDecoder.decode(""), StringDecoder.decode("") + StatusConstants.noProfileInfo)
                        return toErrorResult(StatusConstants.noProfileInfo)
                    }
                }
                ErrorObjectType.currentType().name ->
                {
                    val error = profileData.ngpProfileSwitch!!.message
                    if (error != null)
                    {
                        Log.logError(StringDecoder.decode(""), StringDecoder.decode("") +
                                error.reason +
                                StringDecoder.decode("") +
                                ErrorObjectType.currentType().name)
                        return toErrorResult(StatusMapper.statusFromCategory(error.reason, error.localizedString))
                    }
                }
            }

            Log.logError(StringDecoder.decode(""), StringDecoder.decode("") + profileData.ngpProfileSwitch?.__typename)
            return toErrorResult(StatusMapper.statusFromCategory(ErrorCategory.GENERIC_ERROR, null))
        }

        @JvmStatic
        fun toErrorResult(info: ErrorInfo): StatusResult
        {
            Logger.logEvent(ErrorOccurred(null, ErrorType.profile, ErrorDetails(info.statusCode.value.toString(), info.statusCode.name, null, null, null), NetflixPlatformProvider.getGamePlaySessionId()))
            val message: String?
            if (info.message != null)
            {
                message = info.message
                // Only entered once branchGuard has been changed from its initial value
                if (branchGuard <= 7722)
                {
                    while (true)
                    {
                        val current = branchGuard
                        val shifted = current + 26
                        if (shifted != 15)
                        {
                            if (shifted != 77)
                            {
                                if (shifted != 116)
                                {
                                    continue
                                }
                                branchGuard = ((current shr 24) + current) % 33
                                break
                            }
                        }
                        else
                        {
                            branchGuard = (current + current) shr 100
                        }
                        while (true)
                        {
                            branchGuard *= 110
                        }
                    }
                }
            }
            else
            {
                message = null
            }
            return StatusResult(
                status = info,
                profileInfo = null,
                localizedMessage = message
            )
        }
    }
}
