/*
 * Wraps a GameSummary together with an optional game id, artwork action and tracking info, and
 * exposes values read from the summary. Equality, hash and text form use only the four constructor
 * values; the derived fields do not take part.
 */
package com.netflix.games.discovery.models

import app.adapters.GameSummary
import app.adapters.PinotNavigationAction

class GraphQLGame(
    val gameResponse: GameSummary,
    val gameId: String?,
    val artwork: PinotNavigationAction?,
    val trackingInfo: GameTrackingInfo
) {
    /**
     * These are read once at construction. imageUrl is the first item's displayName, or null when
     * items is null or empty, and a null subtitle gives an empty description.
     */
    val score = gameResponse.count
    val slug = gameResponse.id
    val description = gameResponse.subtitle ?: ""
    val imageUrl = gameResponse.items?.firstOrNull()?.displayName
    val canonicalId = gameId
    val images = gameResponse.data

    companion object {
        private val toStringPrefix = GamePage.decodeModelString("")
        private val artworkLabel = GamePage.decodeModelString("")
        private val gameIdLabel = GamePage.decodeModelString("")
        private val trackingLabel = GamePage.decodeModelString("")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphQLGame) return false
        if (gameResponse != other.gameResponse) return false
        if (gameId != other.gameId) return false
        if (artwork != other.artwork) return false
        if (trackingInfo != other.trackingInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = gameResponse.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + artwork.hashCode()
        result = 31 * result + trackingInfo.hashCode()
        return result
    }

    /**
     * gameResponse, artwork and trackingInfo appear through their own toString, and trackingInfo's
     * is its JSON text.
     */
    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(gameResponse).append(gameIdLabel).append(gameId).append(artworkLabel)
            .append(artwork).append(trackingLabel).append(trackingInfo).append(')').toString()
    }
}
