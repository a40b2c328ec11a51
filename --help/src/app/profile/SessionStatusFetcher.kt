package app.profile

class SessionStatusFetcher(private val service: PlayerIdentityServiceImpl) : SessionSource {
    override suspend fun fetchStatus(): FetchResult {
        val userStateCall = service.fetchUserState()
        return if (userStateCall.error == null) {
            FetchResult.SUCCESS
        } else {
            val error = userStateCall.error
            if (error != null && error.code == -7) {
                FetchResult.NON_RETRYABLE_ERROR
            } else {
                FetchResult.RETRYABLE_ERROR
            }
        }
    }
}
