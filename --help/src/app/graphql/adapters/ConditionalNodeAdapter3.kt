package app.graphql.adapters

import app.graphql.model.AccountData
import app.graphql.model.ErrorInfo3
import app.graphql.model.LoginResultData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalNodeAdapter3 : Adapter<LoginResultData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): LoginResultData {
        var typename: String? =  null
        var onLoginSuccess: AccountData? =  null
        var onLoginFailure: ErrorInfo3? =  null
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> typename =
                StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(typename != null) {
            TimePeekConditionAdapter.decode("")
        }
        reader.rewind()
        if (possibleTypes(TimePeekConditionAdapter.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
            onLoginSuccess =
            ItemResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        if (possibleTypes(TimePeekConditionAdapter.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
            onLoginFailure =
            TripleFieldAdapter2.fromJson(reader, customScalarAdapters)
        }
        return LoginResultData(typename, onLoginSuccess, onLoginFailure
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: LoginResultData) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.onLoginSuccess != null) {
            ItemResponseAdapter.writeValue(writer, customScalarAdapters, value.onLoginSuccess )
        }
        if (value.onLoginFailure != null) {
            TripleFieldAdapter2.toJson(writer, customScalarAdapters, value.onLoginFailure )
        }
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""))
  }
