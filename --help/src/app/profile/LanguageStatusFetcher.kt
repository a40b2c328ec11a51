package app.profile

class LanguageStatusFetcher(private val service: PlayerIdentityServiceImpl) : LanguageSource {
    override suspend fun fetchLanguageStatus(language: String): FetchResult {
        val playerProfileCall = service.fetchPlayerProfile(language)
        return if (playerProfileCall.error == null) {
            FetchResult.SUCCESS
        } else {
            val error = playerProfileCall.error
            if (error != null && error.code == -7) {
                FetchResult.NON_RETRYABLE_ERROR
            } else {
                FetchResult.RETRYABLE_ERROR
            }
        }
    }
}
