package app.tracking

import app.graphql.support.HashCombiner
import app.graphql.support.HashCombiner2
import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

class TrackingData(
    @JvmField val type: Int, @JvmField val label: String, @JvmField val source: String,
    @JvmField val count: Int, @JvmField val level: Int, @JvmField val extra: Int?, @JvmField val detail: String?
) : TrackingInfo {

    @JvmField
    val json = JSONObject()

    init {
        json.put(Strings.decode(""), type)
        json.put(Strings.decode(""), label)
        json.put(Strings.decode(""), source)
        json.put(Strings.decode(""), count)
        json.put(Strings.decode(""), level)
        if (detail != null) {
            json.put(Strings.decode(""), detail)
        }
        if (extra != null) {
            json.put(Strings.decode(""), extra)
        }
    }

    override fun hashCode(): Int {
        var result = type.hashCode() * 31
        result = HashCombiner2.combine(label, result, 31)
        result = HashCombiner2.combine(source, result, 31)
        result = HashCombiner.combine(count, result, 31)
        result = HashCombiner.combine(level, result, 31)
        result = (result + (extra?.hashCode() ?: 0)) * 31
        return result + (detail?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackingData) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (level != other.level) {
            return false
        }
        if (extra != other.extra) {
            return false
        }
        return detail == other.detail
    }
    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }

}
