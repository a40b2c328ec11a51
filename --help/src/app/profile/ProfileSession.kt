package app.profile

/** The language a profile chose ([language], empty after a reset) that waits to reach the backend. */
data class ProfileSession(val language: String, val profileGuid: String) {
    companion object {
        /** The package's decoder; app.profile has none of its own, so the text comes back as given. */
        @JvmStatic
        fun aTc(text: String): String = text
    }
}
