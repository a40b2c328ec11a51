package app.coroutines

/** The player access service that [PlayerAccessManager] provides to the access API. */
interface PlayerAccessService
