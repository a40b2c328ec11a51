/*
 * Converts an AppStartConfig to and from its GraphQL JSON object of eight fields: two nested
 * objects, two values of custom schema types and four nullable booleans. fromJson gathers fields
 * in whatever order the reader presents them into local nullables, then builds the model once the
 * loop ends. toJson writes the same eight fields in index order. Every field is nullable, so an
 * absent or null field leaves its property null. Neither method reads or writes the object's own
 * braces, so a caller wraps this adapter, for example through obj().
 */
package app.graphql.adapters

import app.adapters2.NameStringAdapter
import app.adapters2.TokenStringAdapter
import app.graphql.model.AccountInfo
import app.graphql.model.AppStartConfig
import app.graphql.model.AppQoeConfig
import app.schema.types.ConfigPolicy
import app.schema.types.ConfigSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ComplexRecordAdapter : Adapter<AppStartConfig> {
    /**
     * The position in this list is the index selectName returns and the when branch it picks, so
     * the order must match branches 0 to 7 and the name order written in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""), o6.Uhu(""), o6.Uhu(""), o6.Uhu(""), o6.Uhu(""), o6.Uhu(""), o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppStartConfig {
        var androidSdkConfig: AccountInfo? = null
        var appQoeConfig: AppQoeConfig? = null
        var ngpHomeExperience: ConfigSource? = null
        var ngpPostLoginNavigation: ConfigPolicy? = null
        var remoteDebugLoggerEnabled: Boolean? = null
        var playerAttributionEnabled: Boolean? = null
        var legacyGamerProfileIdSupported: Boolean? = null
        var legacyGamerAccessTokenSupported: Boolean? = null
        // The loop runs until selectName yields an index outside 0..7. A field that appears twice
        // is overwritten by its later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the nested adapter consume the sub-object's braces. nullable() turns
                // a JSON null into null without calling the inner adapter.
                0 -> androidSdkConfig = AccountInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> appQoeConfig = SixIntHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The ConfigSource and ConfigPolicy values go through the imported
                // TokenStringAdapter and NameStringAdapter directly, each wrapped in nullable(),
                // rather than through a lookup in customScalarAdapters.
                2 -> ngpHomeExperience = TokenStringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> ngpPostLoginNavigation = NameStringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter accepts true, false or null itself, so these four fields
                // need no extra nullable() wrapper.
                4 -> remoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> playerAttributionEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> legacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> legacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AppStartConfig(
            androidSdkConfig = androidSdkConfig,
            appQoeConfig = appQoeConfig,
            ngpHomeExperience = ngpHomeExperience,
            ngpPostLoginNavigation = ngpPostLoginNavigation,
            isRemoteDebugLoggerEnabled = remoteDebugLoggerEnabled,
            isPlayerAttributionEnabled = playerAttributionEnabled,
            isLegacyGamerProfileIdSupported = legacyGamerProfileIdSupported,
            isLegacyGamerAccessTokenSupported = legacyGamerAccessTokenSupported
        )
    }

    /**
     * Null properties are written as explicit JSON nulls, not left out, because each nullable
     * adapter writes the null itself after the name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppStartConfig) {
        writer.name(o6.Uhu(""))
        AccountInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidSdkConfig)

        writer.name(o6.Uhu(""))
        SixIntHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appQoeConfig)

        writer.name(o6.Uhu(""))
        TokenStringAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpHomeExperience)

        writer.name(o6.Uhu(""))
        NameStringAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpPostLoginNavigation)

        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoteDebugLoggerEnabled)

        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayerAttributionEnabled)

        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerProfileIdSupported)

        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerAccessTokenSupported)
    }
}
