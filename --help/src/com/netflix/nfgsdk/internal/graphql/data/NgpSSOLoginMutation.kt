package com.netflix.nfgsdk.internal.graphql.data

import com.a.c.logV
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.b.Mutation as MutationType
import com.netflix.nfgsdk.internal.graphql.data.d.SsoEventAdapters
import com.netflix.nfgsdk.internal.graphql.data.d.SsoTokenInputAdapter

class NgpSSOLoginMutation(
    val ssoToken: String,
    val avatarDimension: ProfileAvatarDimension,
    val locale: String?,
) : com.apollographql.apollo3.api.Mutation<NgpSSOLoginMutation.Data> {
    
    override fun document(): String {
        // Pre-computed GraphQL document
        return "mutation NgpSSOLogin(\$ssoToken: String!, \$avatarDimension: ProfileAvatarDimension!, \$locale: String) { ngpSSOLogin(ssoToken: \$ssoToken) { __typename ... on NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on NGPSSOLoginFailure { cause localizedString { value(locale: \$locale) } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: \$avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"
    }
    
    override fun name(): String = ""
    
    override fun id(): String = ""
    
    override fun adapter(): Adapter<Data> {
        return SsoEventAdapters.SsoLoginAdapter.obj(false)
    }
    
    override fun rootField(): CompiledField {
        val selectionsHolder = com.netflix.nfgsdk.internal.graphql.data.c.TimeoutError
        return CompiledField.Builder(
            decode("", android.os.Process.getGidForName("") + 5, (19 - (android.os.Process.myTid() shr 22)).toByte()).intern(),
            MutationType.type(),
        ).selections(
            selectionsHolder.NetworkError(),
        ).build()
    }
    
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        SsoTokenInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * A type, providing all usual [equals], [hashCode], [toString] and [copy] methods.
     */
    data class Data(
        val ngpSSOLogin: NgpSSOLogin?,
    ) : Mutation.Data

    /**
     * A type, providing all usual [equals], [hashCode], [toString] and [copy] methods.
     */
    data class NgpSSOLogin(
        val __typename: String,
        val onNGPSSOLoginSuccess: OnNGPSSOLoginSuccess?,
        val onNGPSSOLoginFailure: OnNGPSSOLoginFailure?,
    )

    /**
     * A type, providing all usual [equals], [hashCode], [toString] and [copy] methods.
     */
    data class OnNGPSSOLoginSuccess(
        val account: Account,
    )

    /**
     * A type, providing all usual [equals], [hashCode], [toString] and [copy] methods.
     */
    data class Account(
        val __typename: String,
        val accountFields: com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields,
    )

    /**
     * A type, providing all usual [equals], [hashCode], [toString] and [copy] methods.
     */
    data class OnNGPSSOLoginFailure(
        val cause: Logger.State,
        val localizedString: LocalizedString?,
    )

    /**
     * A type, providing all usual [equals], [hashCode], [toString] and [copy] methods.
     */
    data class LocalizedString(
        val value: String?,
    )

    companion object {
        private var keyChars = charArrayOf()
        private var radix = '\u0000'

        init {
            initState()
        }
        
        private fun initState() {
            keyChars = charArrayOf()
            radix = '\u0002'
        }
        
        // Decodes an encoded string literal using the key table and radix above.
        private fun decode(input: String, seed: Int, key: Byte): String {
            val len = seed
            val inputChars = input.toCharArray()

            synchronized(logV.Request) {
                val chars = keyChars
                val size = radix
                val result = CharArray(len)
                var i = 0
                var length = len
                if (len % 2 != 0) {
                    result[len - 1] = (inputChars[len - 1].code - key).toChar()
                    length = len - 1
                }
                if (length > 1) {
                    logV.AuthFailureError = 0
                    while (logV.AuthFailureError < length) {
                        logV.NetworkError = inputChars[logV.AuthFailureError]
                        logV.values = inputChars[logV.AuthFailureError + 1]
                        if (logV.NetworkError == logV.values) {
                            result[logV.AuthFailureError] = (logV.NetworkError.code - key).toChar()
                            result[logV.AuthFailureError + 1] = (logV.values.code - key).toChar()
                        } else {
                            logV.valueOf = logV.NetworkError.code / size.code
                            logV.ServerError = logV.NetworkError.code % size.code
                            logV.JSONException = logV.values.code / size.code
                            logV.`Request$ResourceLocationType` = logV.values.code % size.code
                            if (logV.ServerError == logV.`Request$ResourceLocationType`) {
                                logV.valueOf = (logV.valueOf + size.code - 1) % size.code
                                logV.JSONException = (logV.JSONException + size.code - 1) % size.code
                                result[logV.AuthFailureError] = chars[(logV.valueOf * size.code) + logV.ServerError]
                                result[logV.AuthFailureError + 1] = chars[(logV.JSONException * size.code) + logV.`Request$ResourceLocationType`]
                            } else if (logV.valueOf == logV.JSONException) {
                                logV.ServerError = (logV.ServerError + size.code - 1) % size.code
                                logV.`Request$ResourceLocationType` = (logV.`Request$ResourceLocationType` + size.code - 1) % size.code
                                result[logV.AuthFailureError] = chars[(logV.valueOf * size.code) + logV.ServerError]
                                result[logV.AuthFailureError + 1] = chars[(logV.JSONException * size.code) + logV.`Request$ResourceLocationType`]
                            } else {
                                result[logV.AuthFailureError] = chars[(logV.valueOf * size.code) + logV.`Request$ResourceLocationType`]
                                result[logV.AuthFailureError + 1] = chars[(logV.JSONException * size.code) + logV.ServerError]
                            }
                        }
                        logV.AuthFailureError += 2
                    }
                }
                while (i < len) {
                    result[i] = (result[i].code xor 13722).toChar()
                    i++
                }
                return String(result)
            }
        }
    }

    override fun toString(): String {
        return "NgpSSOLoginMutation(ssoToken=${this@NgpSSOLoginMutation.ssoToken}, avatarDimension=${this@NgpSSOLoginMutation.avatarDimension}, locale=${this@NgpSSOLoginMutation.locale})"
    }

    override fun hashCode(): Int {
        var __result = ssoToken.hashCode()
        __result = 31 * __result + avatarDimension.hashCode()
        __result = 31 * __result + if (locale == null) {
            0
        } else {
            locale.hashCode()
        }
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpSSOLoginMutation) return false
        return ssoToken == other.ssoToken &&
                avatarDimension == other.avatarDimension &&
                locale == other.locale
    }
}
