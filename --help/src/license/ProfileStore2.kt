package license

/** The profile store that the login handlers are handed: the licence agent's profile repository. */
typealias ProfileStore2 = app.license.ProfileRepository
