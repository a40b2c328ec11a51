package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object ResultPageAdapter : Adapter<GameModeConfig> {

    @JvmField
    var loopCounter = 7645

    private val FIELD_NAMES: List<String> = listOf(
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameModeConfig {
        var modes: List<String>? = null
        var maximumPlayers: Int? = null
        var minimumPlayers: Int? = null
        var requiresConnectivity: String? = null
        var hasControllerSupport: String? = null
        do {
            val fieldName = reader.selectName(FIELD_NAMES)
            if (fieldName != 0) {
                if (fieldName != 1) {
                    if (fieldName != 2) {
                        if (fieldName != 3) {
                            if (fieldName != 4) {
                                return GameModeConfig(modes, maximumPlayers, minimumPlayers, requiresConnectivity, hasControllerSupport)
                            } else {
                                hasControllerSupport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Guard loop; inert while loopCounter keeps its initial value
                                if (loopCounter <= 7644) {
                                    while (true) {
                                        val current = loopCounter
                                        val probe = current + 91
                                        if (probe != 50) {
                                            if (probe != 183) {
                                                if (probe == 311) {
                                                    while (true) {
                                                        loopCounter %= 125
                                                    }
                                                }
                                                if (probe != 504) continue
                                            } else {
                                                loopCounter = current % 125 shr 99 shr 109
                                            }
                                            loopCounter = (loopCounter shr 67) % 75
                                        }
                                        loopCounter = (loopCounter * 106 xor 0x453) + current
                                    }
                                }
                            }
                        } else {
                            requiresConnectivity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        }
                    } else {
                        minimumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }
                } else {
                    maximumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
            } else {
                modes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            }

        } while (true)
    }

    override fun toJson(writer: JsonWriter, adapter: CustomScalarAdapters, value: GameModeConfig) {
        writer.name(LeaderboardItem.decodeString(""))
        com.apollographql.apollo3.api.NullableStringAdapter.list().nullable().toJson(writer, adapter, value.modes)
        writer.name(LeaderboardItem.decodeString(""))
        NullableIntAdapter.toJson(writer, adapter, value.maximumPlayers)
        writer.name(LeaderboardItem.decodeString(""))
        NullableIntAdapter.toJson(writer, adapter, value.minimumPlayers)
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, adapter, value.requiresConnectivity)
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, adapter, value.hasControllerSupport)
    }

}
