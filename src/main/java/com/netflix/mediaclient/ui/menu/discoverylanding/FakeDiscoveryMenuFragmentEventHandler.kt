package com.netflix.mediaclient.ui.menu.discoverylanding

/**
 * Implementation of [DiscoveryMenuFragmentEventHandler] that ignores every event.
 */
object FakeDiscoveryMenuFragmentEventHandler : DiscoveryMenuFragmentEventHandler {

    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {}

}
