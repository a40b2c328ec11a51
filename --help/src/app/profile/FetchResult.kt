package app.profile

/** How one attempt to send a locally kept language to the backend ended. */
enum class FetchResult { SUCCESS, RETRYABLE_ERROR, NON_RETRYABLE_ERROR }

/** Sends a language reset that was kept locally. */
interface SessionSource {
    suspend fun fetchStatus(): FetchResult
}

/** Sends a language choice that was kept locally. */
interface LanguageSource {
    suspend fun fetchLanguageStatus(language: String): FetchResult
}
