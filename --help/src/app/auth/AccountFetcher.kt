package app.auth

import app.account.AccountData
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.fragment.logV
import com.netflix.nfgsdk.internal.graphql.data.logD

/** Fetches the signed-in account with its profiles (the account refresh query). */
class AccountFetcher(private val repository: GraphQLRepository) {

    /** How the fetch ended: its status code and, on success, the account data. */
    class Result(val statusCode: StatusCode, val data: AccountData?)

    suspend fun fetch(): Result {
        val response = try {
            repository.execute(logD(ProfileAvatarDimension.AVATAR_SIZE_64))
        } catch (e: ApolloNetworkException) {
            return Result(StatusCode.NETWORK_ERROR, null)
        }
        val account = response.data?.AuthFailureError()?.NetworkError()
        if (response.hasErrors() || account == null) {
            return Result(StatusCode.UNKNOWN_ERROR, null)
        }
        val profiles = account.profiles.map { toUserProfile(it.profileFields) }
        return Result(StatusCode.OK, AccountData(profiles, account.ownerGuid))
    }

    private fun toUserProfile(fields: logV): UserProfile = UserProfile(
        fields.guid,
        fields.name,
        fields.avatar?.url,
        fields.publicIdentity?.handle?.fullHandle,
        fields.primaryLanguage,
        fields.isKids == true,
        fields.isPinLocked == true,
    )
}
