/*
 * Describes the NgpLogin GraphQL mutation for the Apollo runtime. The request object carries three
 * variables and supplies the operation text, the name and the root field. It writes its variables
 * through LoginInputAdapter, and its adapter parses the JSON reply into the nested Data types. The
 * reply goes from Data to NgpLogin, then to one of two branches: OnLoginSuccess holding an
 * Account, or OnLoginFailure holding a cause. Every class compares by value over all of its
 * properties. The private companion holds the character transform and mutable state that rootField
 * uses to build the root field name.
 */
package com.netflix.nfgsdk.internal.graphql.data

import android.view.KeyEvent
import android.view.View
import com.a.c.NoConnectionError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.JSONException
import com.netflix.nfgsdk.internal.graphql.data.b.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension as isDebug
import com.netflix.nfgsdk.internal.graphql.data.b.LoginFailureCause as logDx
import com.netflix.nfgsdk.internal.graphql.data.b.Mutation as logE
import com.netflix.nfgsdk.internal.graphql.data.d.LoginInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.logV
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as AuthFailureError

/**
 * The three properties are the operation's variables and the only state that equals and hashCode
 * look at. credentials and avatarDimension are non-null, matching the "!" types in document(),
 * while recaptchaResult is nullable because its declared type has no "!".
 */
class Request(
    val credentials: TimeoutError,
    val recaptchaResult: JSONException?,
    val avatarDimension: isDebug,
) : Mutation<Request.Data> {
    /**
     * The obj() wrapper reads a JSON object into Data, so the adapter must expect exactly the
     * selection set written in document().
     */
    override fun adapter(): Adapter<Data> = logV.NgpLoginAdapter.obj()

    /**
     * $avatarDimension is used only inside the profileFields fragment, at avatar(dimension:),
     * which is reached through the accountFields spread. Dropping either fragment would leave a
     * declared but unused variable, and GraphQL validation rejects that.
     */
    override fun document(): String = "mutation NgpLogin(\$credentials: LoginCredentials!, \$recaptchaResult: AcquisitionRecaptchaResult, \$avatarDimension: ProfileAvatarDimension!) { ngpLogin(credentials: \$credentials, recaptchaResult: \$recaptchaResult) { __typename ... on LoginSuccess { account { __typename ...accountFields } } ... on LoginFailure { cause __typename } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: \$avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"

    override fun id(): String = ""

    /**
     * Must stay equal to the operation name inside document().
     */
    override fun name(): String = "NgpLogin"

    /**
     * The field name is produced by decode at call time. intern() makes equal names share one
     * String instance. The type comes from logE.type(), and the selections are the full values()
     * array of that enum.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = decode(
            (46762 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            View.getDefaultSize(0, 0),
            "",
            "",
            "",
        ).intern(),
        type = logE.type(),
    ).selections(com.netflix.nfgsdk.internal.graphql.data.c.`Request$ResourceLocationType`.values()).build()

    /**
     * The whole request is passed in, so the adapter reads the three properties directly. Adding a
     * variable means changing both this class and the adapter.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = LoginInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Compares the variables in declaration order and stops at the first difference. The nullable
     * recaptchaResult is compared with !=, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request) return false

        if (credentials != other.credentials) return false
        if (recaptchaResult != other.recaptchaResult) return false
        if (avatarDimension != other.avatarDimension) return false

        return true
    }

    /**
     * Folds the fields with the usual multiplier 31, and a null recaptchaResult adds 0. For
     * example, the result is 31 * (31 * credentials.hashCode() + 0) + avatarDimension.hashCode().
     */
    override fun hashCode(): Int {
        var result = credentials.hashCode()
        result = 31 * result + (recaptchaResult?.hashCode() ?: 0)
        result = 31 * result + avatarDimension.hashCode()
        return result
    }

    override fun toString(): String {
        return "NgpLoginMutation(credentials=$credentials, recaptchaResult=$recaptchaResult, avatarDimension=$avatarDimension)"
    }

    /**
     * Root of the parsed reply. ngpLogin is nullable, so callers must handle a missing result
     * before looking at either branch.
     */
    class Data(
        val ngpLogin: NgpLogin?,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpLogin != other.ngpLogin) return false

            return true
        }

        override fun hashCode(): Int {
            return ngpLogin?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpLogin=$ngpLogin)"
        }
    }

    /**
     * __typename holds the concrete type the server returned. The two nullable properties match
     * the "... on LoginSuccess" and "... on LoginFailure" inline fragments in document(), so
     * callers check which one is non-null.
     */
    class NgpLogin(
        val __typename: String,
        val onLoginSuccess: OnLoginSuccess?,
        val onLoginFailure: OnLoginFailure?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpLogin) return false

            if (__typename != other.__typename) return false
            if (onLoginSuccess != other.onLoginSuccess) return false
            if (onLoginFailure != other.onLoginFailure) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onLoginSuccess?.hashCode() ?: 0)
            result = 31 * result + (onLoginFailure?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpLogin(__typename=$__typename, onLoginSuccess=$onLoginSuccess, onLoginFailure=$onLoginFailure)"
        }
    }

    /**
     * account is non-null, so a success branch always carries parsed account data.
     */
    class OnLoginSuccess(
        val account: Account,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLoginSuccess) return false

            if (account != other.account) return false

            return true
        }

        override fun hashCode(): Int {
            return account.hashCode()
        }

        override fun toString(): String {
            return "OnLoginSuccess(account=$account)"
        }
    }

    /**
     * accountFields holds the parsed accountFields fragment (ownerGuid and profiles). __typename
     * is kept beside it because the selection asks for it before the spread.
     */
    class Account(
        val __typename: String,
        val accountFields: AuthFailureError,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Account) return false

            if (__typename != other.__typename) return false
            if (accountFields != other.accountFields) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + accountFields.hashCode()
            return result
        }

        override fun toString(): String {
            return "Account(__typename=$__typename, accountFields=$accountFields)"
        }
    }

    /**
     * The property order follows the selection order "cause __typename" in document().
     */
    class OnLoginFailure(
        val cause: logDx,
        val __typename: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLoginFailure) return false

            if (cause != other.cause) return false
            if (__typename != other.__typename) return false

            return true
        }

        override fun hashCode(): Int {
            var result = cause.hashCode()
            result = 31 * result + __typename.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnLoginFailure(cause=$cause, __typename=$__typename)"
        }
    }
        /**
         * xorKey, offset and seed are mutable and feed into every output character, so changing
         * any of them changes every later result of decode.
         */
        private companion object {
            private var xorKey: Char = '⽤'
            private var offset: Int = 0
            private var seed: Long = 0

            // Decodes an obfuscated string literal.
            @JvmStatic
            private fun decode(
                magic: Char,
                length: Int,
                key: String,
                encodedData: String,
                sourceText: String,
            ): String {
                // sourceText sets the output length, one output character per input character. key
                // and encodedData only seed the two four-slot working arrays.
                val data = sourceText.toCharArray()
                val secretNumbers = encodedData.toCharArray()
                val blankPoints = key.toCharArray()

                // The loop index (NoConnectionError.values) and the scratch value
                // (NoConnectionError.NetworkError) are shared static fields. Two threads running
                // this loop at once would overwrite each other's index, so the lock on
                // NoConnectionError.AuthFailureError runs them one at a time.
                synchronized(NoConnectionError.AuthFailureError) {
                    // The working arrays are read at indices 0 to 3 and changed on every step, so
                    // key and encodedData each need at least four characters. Shorter input throws
                    // ArrayIndexOutOfBoundsException.
                    val v1: CharArray = blankPoints.copyOf()
                    val v2: CharArray = secretNumbers.copyOf()

                    // Mixes the two scalar arguments into the state before the loop: magic into
                    // v1[0] and length into v2[2].
                    v1[0] = (v1[0].code xor magic.code).toChar()
                    v2[2] = (v2[2].code + length).toChar()
                    val result = CharArray(data.size)

                    NoConnectionError.values = 0
                    while (NoConnectionError.values < data.size) {
                        // The slots rotate with the index. At i = 0 it mixes from slot 2 and
                        // writes slot 3; at i = 1 it mixes from 3 and writes 0; at i = 2 from 0
                        // into 1.
                        val mixIndex: Int = (NoConnectionError.values + 2) % 4
                        val targetIndex: Int = (NoConnectionError.values + 3) % 4
                        // Stays within Int range. The largest value is 65535 * 32718 + 65535 =
                        // 2,144,239,665, which is below 2,147,483,647, and the remainder is below
                        // 65535, so it fits a Char.
                        NoConnectionError.NetworkError =
                            ((v1[NoConnectionError.values % 4].code * 32718 + v2[mixIndex].code) % 65535).toChar()
                        // Stores the quotient of the same kind of product as a carry. Its top
                        // value is 2,144,239,665 / 65535 = 32719, so it also fits a Char.
                        v2[targetIndex] = (
                            (v1[targetIndex].code * 32718 + v2[mixIndex].code) /
                                65535
                            ).toChar()
                        v1[targetIndex] = NoConnectionError.NetworkError
                        // Combines the input character with the new state and the three companion
                        // values as Longs. toInt().toChar() then keeps only the low 16 bits.
                        result[NoConnectionError.values] = ((
                            data[NoConnectionError.values].code.toLong() xor
                                (v1[targetIndex].code.toLong() xor seed) xor
                                offset.toLong() xor
                                xorKey.code.toLong()
                        )).toInt().toChar()
                        // Advances the shared counter, which is both the loop condition and the
                        // output index.
                        NoConnectionError.values++
                    }
                    return String(result)
                }
            }
        }
}
