package com.netflix.nfgsdk.internal.graphql.data

import android.graphics.Color
import android.os.Process
import android.view.View
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.d.ConfigAdapters

public class NgpSdkConfigQuery : Query<NgpSdkConfigQuery.Data> {
    override fun id(): String {
        val step = tick + 117
        seedIndex = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return ""
    }

    override fun name(): String {
        var step = seedIndex + 83
        tick = step % 128
        step = seedIndex + 87
        tick = step % 128
        if (step % 2 != 0) {
            57 / 0
        }
        return "NgpSdkConfig"
    }

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(
            decrypt(View.getDefaultSize(0, 0), Color.red(0) + 4, (Process.getGidForName("") + 196).toChar()).intern(),
            error.type
        )
        val build = builder.selections(com.netflix.nfgsdk.internal.graphql.data.c.VolleyError.AuthFailureError()).build()
        val step = tick + 9
        seedIndex = step % 128
        return build
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val step = tick + 107
        seedIndex = step % 128
        if (step % 2 == 0) {
            (null as NgpSdkConfigQuery?)!!.hashCode()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> {
        var step = seedIndex + 101
        tick = step % 128
        val adapter = ConfigAdapters.AuthFailureErrorAdapter.obj()
        step = tick + 37
        seedIndex = step % 128
        if (step % 2 == 0) {
            78 / 0
        }
        return adapter
    }

    public override fun document(): String {
        var step = seedIndex + 17
        tick = step % 128
        step = seedIndex + 73
        tick = step % 128
        return "query NgpSdkConfig { ngpSdkConfig { isFilipinoSupportDisabled } }"
    }

    public class Data : Query.Data {
        public val ngpSdkConfig: NgpSdkConfig

        public constructor(ngpSdkConfig: NgpSdkConfig) {
            this.ngpSdkConfig = ngpSdkConfig
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Data != true) {
                return false
            }
            return (other as Data).ngpSdkConfig == this.ngpSdkConfig
        }

        public override fun hashCode(): Int {
            return this.ngpSdkConfig.hashCode()
        }

        public override fun toString(): String {
            return "Data(ngpSdkConfig=" + this.ngpSdkConfig + ")"
        }

    }

    public class NgpSdkConfig {
        public val isFilipinoSupportDisabled: Boolean?

        public constructor(isFilipinoSupportDisabled: Boolean?) {
            this.isFilipinoSupportDisabled = isFilipinoSupportDisabled
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is NgpSdkConfig != true) {
                return false
            }
            return (other as NgpSdkConfig).isFilipinoSupportDisabled == this.isFilipinoSupportDisabled
        }

        public override fun hashCode(): Int {
            return this.isFilipinoSupportDisabled?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "NgpSdkConfig(isFilipinoSupportDisabled=" + this.isFilipinoSupportDisabled + ")"
        }

    }

    companion object {
        private var mask: Long = 0L

        private var encoded: CharArray = CharArray(0)

        // Counters that only steer the branch checks in the methods above
        private var seedIndex: Int = 1

        private var tick: Int = 0

        init {
            initKeys()
            val step = seedIndex + 69
            tick = step % 128
            if (step % 2 != 0) {
                54 / 0
            }
        }

        private fun initKeys() {
            encoded = charArrayOf()
            mask = 7830887728606294058L
        }

        // Decodes `length` chars of the encoded table starting at `offset`
        private fun decrypt(offset: Int, length: Int, key: Char): String {
            synchronized(com.a.c.JSONException.NetworkError) {
                val output = CharArray(length)
                com.a.c.JSONException.AuthFailureError = 0
                while (com.a.c.JSONException.AuthFailureError < length) {
                    val index = com.a.c.JSONException.AuthFailureError
                    output[index] = (encoded[index + offset].code.toLong() xor (index * mask) xor key.code.toLong()).toInt().toChar()
                    com.a.c.JSONException.AuthFailureError++
                }
                return String(output)
            }
        }

    }

}
