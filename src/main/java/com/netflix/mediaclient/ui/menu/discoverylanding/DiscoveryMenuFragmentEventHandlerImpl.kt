/*
 * Turns events raised by the discovery screens into calls on the owning fragment's view models, so
 * the Compose screens never hold the view models themselves. Menu and settings events go to
 * menuSettingsViewModel, while game, impression and paging events go to discoveryViewModel. The
 * isPostPlay flag, fixed per instance by the fragment's setting type, decides whether
 * continue-to-play clicks and impressions are reported as resume or as play.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented

/**
 * Holds the fragment rather than its view models, so each event reads the lateinit fields at
 * dispatch time and uses whatever onCreateView assigned last.
 */
internal class DiscoveryMenuFragmentEventHandlerImpl(
    private val owner: DiscoveryMenuFragment,
    private val isPostPlay: Boolean
) : DiscoveryMenuFragmentEventHandler {
    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        when (event) {
            is DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle -> {
                owner.menuSettingsViewModel.openGameHandle()
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector -> {
                owner.menuSettingsViewModel.openProfileSelector()
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting -> {
                owner.menuSettingsViewModel.openAccountSetting()
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines -> {
                owner.menuSettingsViewModel.openCommunityGuidelines()
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenHelp -> {
                owner.menuSettingsViewModel.openHelp()
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenSignOut -> {
                owner.menuSettingsViewModel.openSignOut()
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> {
                owner.menuSettingsViewModel.onAchievements()
            }

            is DiscoveryMenuFragmentEventHandler.Event.EntityClicked -> {
                owner.discoveryViewModel.onEntityClicked(event.game, event.context)
            }

            is DiscoveryMenuFragmentEventHandler.Event.EntityImpression -> {
                owner.discoveryViewModel.onEntityImpression(event.game)
            }

            is DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection -> {
                owner.discoveryViewModel.fetchMoreGamesForSection(event.data)
            }

            is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection -> {
                owner.discoveryViewModel.fetchMoreSection(event.data)
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> {
                // The view follows both flags: post-play with expanded true gives
                // resumeGameButton, and post-play collapsed gives resumeGameButtonMinimized.
                // Pre-play maps the same way to the play buttons. The command depends on
                // isPostPlay alone.
                val view: AppView
                val commandValue: CommandValue
                if (isPostPlay) {
                    view = if (event.expanded) {
                        AppView.resumeGameButton
                    } else {
                        AppView.resumeGameButtonMinimized
                    }
                    commandValue = CommandValue.ResumeGameCommand
                } else {
                    view = if (event.expanded) {
                        AppView.playGameButton
                    } else {
                        AppView.playGameButtonMinimized
                    }
                    commandValue = CommandValue.PlayGameCommand
                }

                owner.menuSettingsViewModel.onContinueToPlay(
                    view,
                    commandValue
                )
            }

            is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression -> {
                val discoveryCl = owner.discoveryCl
                // Impressions always use the full-size button view and ignore the minimized
                // variants.
                val view = if (isPostPlay) {
                    AppView.resumeGameButton
                } else {
                    AppView.playGameButton
                }

                // The impression is logged only once per DiscoveryClImpl.
                if (!discoveryCl.continueToPlayPresented.get()) {
                    // The flag lives on the fragment's DiscoveryClImpl, so it starts unset again
                    // for each new fragment instance.
                    discoveryCl.continueToPlayPresented.set(true)
                    Logger.INSTANCE.logEvent(Presented(view, false, null))
                }
            }
        }
    }
}
