package app.graphql.adapters

import app.graphql.model.ErrorInfo
import app.graphql.model.ProfileSwitchData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableItemHolderAdapter : Adapter<ProfileSwitchData> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchData {
        var profileSwitch: ErrorInfo? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> profileSwitch = ItemWithDetailsAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return ProfileSwitchData(ngpProfileSwitch = profileSwitch)
            }
        }
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchData) {
        writer.name(StringDecoder2.decodeString(""))
        ItemWithDetailsAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProfileSwitch)
    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProfileSwitchData) {
        writeValue(writer, adapters, value)
    }
}
