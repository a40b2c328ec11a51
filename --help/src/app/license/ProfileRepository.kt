package app.license

/** The agent that keeps the MSL session and the profiles' credentials ([MslLicenseManager]). */
interface ProfileRepository

/** The same type under the name [MslLicenseManager] declares. */
typealias MslClient = ProfileRepository
