package app.controller

import com.netflix.mediaclient.service.Agent

/**
 * The game session agent as the platform looks it up: it knows the profile playing now.
 */
interface ProfileRef : Agent {
    fun profileId(): String?
}
