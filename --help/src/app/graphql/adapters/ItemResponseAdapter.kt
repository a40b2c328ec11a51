package app.graphql.adapters

import app.graphql.model.AccountData
import app.graphql.model.AccountHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Reads and writes a sign-in success: the account it brought. */
object ItemResponseAdapter : Adapter<AccountData> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountData {
        var account: AccountHolder? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> account = StringChildAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return AccountData(account = checkNotNull(account) { AccountData.accountNullMsg })
            }
        }
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountData) {
        writer.name(StringDecoder2.decodeString(""))
        StringChildAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
