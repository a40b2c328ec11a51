package app.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter : Adapter<AppRequirements> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppRequirements {
        var minMemoryGb: Int? = null
        var minSdkVersion: Int? = null
        var packageSizeInMb: Int? = null
        var numProcessors: Int? = null
        var packageName: String? = null
        var appStoreUrl: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> minMemoryGb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> minSdkVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> packageSizeInMb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> numProcessors = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    packageName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Opaque control-flow guard driven by flowCounter
                    if (flowCounter <= 7866) {
                        while (true) {
                            val current = flowCounter
                            when (current + 104) {
                                19 -> {
                                    while (true) {
                                        flowCounter = (flowCounter xor 4022) % 72
                                    }
                                }
                                70 -> {
                                    flowCounter = (current xor 5186) * 108
                                    while (true) {
                                        flowCounter = (flowCounter * 108 xor 4553) shr 99
                                    }
                                }
                                230 -> {
                                    while (true) {
                                        flowCounter = (flowCounter * 108 xor 4553) shr 99
                                    }
                                }
                                else -> continue
                            }
                        }
                    }
                }
                5 -> appStoreUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AppRequirements(
            minMemoryGb = minMemoryGb,
            minSdkVersion = minSdkVersion,
            packageSizeInMb = packageSizeInMb,
            numProcessors = numProcessors,
            packageName = packageName!!,
            appStoreUrl = appStoreUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppRequirements) {
        writer.name(StringDecoder3.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minMemoryGb)

        writer.name(StringDecoder3.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSdkVersion)

        writer.name(StringDecoder3.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.packageSizeInMb)

        writer.name(StringDecoder3.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.numProcessors)

        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.packageName)

        writer.name(StringDecoder3.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appStoreUrl)
    }

    private val fieldNames = listOf(
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString("")
    )

    val fieldCount: Int = 8

    var flowCounter = 7867
}
