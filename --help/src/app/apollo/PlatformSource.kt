package app.apollo

import com.netflix.mediaclient.util.ScreenSize

/**
 * What the platform tells the GraphQL client about the device it runs on.
 */
class PlatformSource(val screenSize: ScreenSize)
