package app.license

/** The message-security client role that [MslLicenseManager] takes on; callers use no members of it. */
interface MslClient
