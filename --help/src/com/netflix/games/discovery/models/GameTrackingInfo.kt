package com.netflix.games.discovery.models

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

class GameTrackingInfo(
    val trackingType: Int,
    val trackingId: String,
    val requestId: String,
    val position: Int,
    val row: Int,
    val rank: Int?,
    val source: String?
) : TrackingInfo {
    companion object {
        private val jsonKeyTrackingType = GamePage.decodeModelString("")
        private val jsonKeyTrackingId = GamePage.decodeModelString("")
        private val jsonKeyRequestId = GamePage.decodeModelString("")
        private val jsonKeyPosition = GamePage.decodeModelString("")
        private val jsonKeyRow = GamePage.decodeModelString("")
        private val jsonKeySource = GamePage.decodeModelString("")
        private val jsonKeyRank = GamePage.decodeModelString("")
    }

    val json: JSONObject = JSONObject()

    init {
        json.put(jsonKeyTrackingType, trackingType)
        json.put(jsonKeyTrackingId, trackingId)
        json.put(jsonKeyRequestId, requestId)
        json.put(jsonKeyPosition, position)
        json.put(jsonKeyRow, row)
        if(source!=null) {
            json.put(jsonKeySource, source)
        }
        if (rank != null) {
            json.put(jsonKeyRank, rank)
        }
    }

    override fun hashCode(): Int {
        var result = trackingType.hashCode()
        result = 31 * result + trackingId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + row.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + source.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTrackingInfo) return false

        if (trackingType != other.trackingType) return false
        if (trackingId != other.trackingId) return false
        if (requestId != other.requestId) return false
        if (position != other.position) return false
        if (row != other.row) return false
        if (rank != other.rank) return false
        if (source != other.source) return false

        return true
    }

    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }
}
