package com.netflix.nfgsdk.internal.graphql.data

import android.widget.ExpandableListView

import com.a.c.AuthFailureError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.c.logV
import com.netflix.nfgsdk.internal.graphql.data.d.ProgressAdapters
import com.netflix.nfgsdk.internal.graphql.data.d.logE
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot

import java.io.IOException

data class NgpProgressReadSlotQuery(
    private val slotName: String
) : Query<NgpProgressReadSlotQuery.Data> {

    fun slotName(): String {
        return slotName
    }

    override fun id(): String {
        return "f7fea97aa565064d8b98e9b8a5fb38edeb561097ddf7f3603a66c78f26363cab"
    }

    override fun document(): String {
        // The backslash keeps Kotlin from treating the GraphQL variable as a string template.
        return "query NgpProgressReadSlot(\$slotName: ID!) { ngpProgress_slot(slotClientId: \$slotName) { __typename ... on NGPProgress_Slot { slotClientId currentSnapshot { __typename ...snapshot } } } }  fragment snapshot on NGPProgress_Snapshot { id directDownload { base64Data } }"
    }

    override fun name(): String {
        return "NgpProgressReadSlot"
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        logE.NetworkError(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        return ProgressAdapters.ProgressSlotAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // getPackedPositionChild(0L) is -1 because 0 packs a group position, so the length here is
        // 4: all chars from the two ints.
        return CompiledField.Builder(
            decrypt(intArrayOf(-1203781564, -231291901), 3 - ExpandableListView.getPackedPositionChild(0L)).intern(),
            error.type
        ).selections(logV.JSONException()).build()
    }

    data class Data(
        val ngpProgress_slot: NgpProgress_slot?
    ) : Query.Data

    data class NgpProgress_slot(
        val __typename: String,
        val onNGPProgress_Slot: OnNGPProgress_Slot?
    )

    data class OnNGPProgress_Slot(
        val slotClientId: String,
        val currentSnapshot: CurrentSnapshot
    )

    data class CurrentSnapshot(
        val __typename: String,
        val snapshot: Snapshot
    )

    companion object {
        private val KEYS: IntArray = intArrayOf(
            372934851, 906160140, 1229581223, -621088852, 905280595, -352101725, 1067707651, -1923072462,
            264394054, -411373374, -148502553, -949740344, -700606958, -771997525, 866936214, 203286280,
            -1817449039, -2082837105
        )

        // Decodes an obfuscated string packed as pairs of ints.
        private fun decrypt(
            encryptedData: IntArray,
            length: Int
        ): String = synchronized(AuthFailureError.valueOf) {
            val result = CharArray(encryptedData.size * 2)
            val cache = CharArray(4)
            // Works on a copy, so whatever values(keys) does to the array never reaches KEYS.
            val keys = KEYS.clone()
            AuthFailureError.values_3 = 0
            // Each pass consumes two ints and yields four chars. The input size must be even, or
            // the +1 read goes out of bounds.
            while (AuthFailureError.values_3 < encryptedData.size) {
                cache[0] = (encryptedData[AuthFailureError.values_3] shr 16).toChar()
                cache[1] = encryptedData[AuthFailureError.values_3].toChar()
                cache[2] = (encryptedData[AuthFailureError.values_3 + 1] shr 16).toChar()
                cache[3] = encryptedData[AuthFailureError.values_3 + 1].toChar()
                AuthFailureError.AuthFailureError = (cache[0].code shl 16) + cache[1].code
                AuthFailureError.JSONException = (cache[2].code shl 16) + cache[3].code
                AuthFailureError.values(keys)
                // Runs 16 rounds using keys[0] through keys[15]. After the loop, the last swap is
                // undone, and keys[16] and keys[17] are applied, which is why KEYS holds 18
                // entries.
                for (round in 0 until 16) {
                    AuthFailureError.AuthFailureError = AuthFailureError.AuthFailureError xor keys[round]
                    AuthFailureError.JSONException = AuthFailureError.AuthFailureError(AuthFailureError.AuthFailureError) xor AuthFailureError.JSONException
                    val swap = AuthFailureError.AuthFailureError
                    AuthFailureError.AuthFailureError = AuthFailureError.JSONException
                    AuthFailureError.JSONException = swap
                }
                val swap = AuthFailureError.AuthFailureError
                AuthFailureError.AuthFailureError = AuthFailureError.JSONException
                AuthFailureError.JSONException = swap
                AuthFailureError.JSONException = AuthFailureError.JSONException xor keys[16]
                AuthFailureError.AuthFailureError = AuthFailureError.AuthFailureError xor keys[17]
                cache[0] = (AuthFailureError.AuthFailureError ushr 16).toChar()
                cache[1] = AuthFailureError.AuthFailureError.toChar()
                cache[2] = (AuthFailureError.JSONException ushr 16).toChar()
                cache[3] = AuthFailureError.JSONException.toChar()
                AuthFailureError.values(keys)
                // The index steps by 2, so shifting it left by one gives the char offset: the ints
                // at 0 and 1 fill chars 0 to 3.
                result[AuthFailureError.values_3 shl 1] = cache[0]
                result[(AuthFailureError.values_3 shl 1) + 1] = cache[1]
                result[(AuthFailureError.values_3 shl 1) + 2] = cache[2]
                result[(AuthFailureError.values_3 shl 1) + 3] = cache[3]
                AuthFailureError.values_3 += 2
            }
            // The length must not exceed twice the input size.
            String(result, 0, length)
        }
    }
}
