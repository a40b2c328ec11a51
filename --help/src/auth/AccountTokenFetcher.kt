package auth

import app.graphql.model.CreateSsoTokenMutation
import app.status.StatusConstants
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fetches a new sign-in token off the main thread and hands it, or the failure, to [callback]. */
class AccountTokenFetcher(private val repository: GraphQLRepository, private val callback: TokenCallback) {
    fun launch() {
        CoroutineScope(Dispatchers.IO).launch {
            val token = try {
                repository.execute(CreateSsoTokenMutation()).data?.createSSOToken
            } catch (e: Exception) {
                null
            }
            if (token != null) callback.onToken(token) else callback.onError(StatusConstants.SSO_RENEW_ERROR)
        }
    }
}
