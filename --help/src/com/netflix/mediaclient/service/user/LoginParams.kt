package com.netflix.mediaclient.service.user

import deviceid.LoginTypeHasher
import app.schema.types.HashHelper as HashCombiner
import app.schema.types.HashHelper as HashCombiner2

class LoginParams(
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val profileGuid: String?,
    @JvmField val deviceId: String?,
    @JvmField val rememberMe: Boolean,
    @JvmField val attempts: Int,
    @JvmField val nonce: String?,
    @JvmField val tokenSource: String?,
    loginType: Int
) {

    @JvmField
    val loginType: Int

    init {
        this.loginType = loginType
    }

    override fun hashCode(): Int {
        val emailPart = email.hashCode() * 31
        val passwordPart = HashCombiner2.combine(password, emailPart, 31)
        val guid = profileGuid
        val guidPart = (passwordPart + (guid?.hashCode() ?: 0)) * 31

        val device = deviceId
        val devicePart = (guidPart + (device?.hashCode() ?: 0)) * 31
        val rememberPart = (rememberMe.hashCode() + devicePart) * 31

        val attemptsPart = HashCombiner.combine(attempts, rememberPart, 31)
        val nonceValue = nonce
        val noncePart = (attemptsPart + (nonceValue?.hashCode() ?: 0)) * 31
        val source = tokenSource
        val sourcePart = (noncePart + (source?.hashCode() ?: 0)) * 31
        val type = loginType
        // A login type of 0 means "not set" and adds nothing to the hash
        return sourcePart + if (type != 0) LoginTypeHasher.hash(type) else 0
    }

    fun loginType(): Int = loginType

    fun profileGuid(): String? = profileGuid

    fun email(): String = email

    fun password(): String = password

    fun tokenSource(): String? = tokenSource

    fun attempts(): Int = attempts

    fun nonce(): String? = nonce

    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(this.email).append(passwordLabel)
            .append(this.password).append(profileGuidLabel).append(this.profileGuid)
            .append(deviceIdLabel).append(this.deviceId).append(rememberMeLabel)
            .append(this.rememberMe).append(attemptsLabel).append(this.attempts)
            .append(nonceLabel)
            .append(this.nonce).append(tokenSourceLabel).append(this.tokenSource)
            .append(loginTypeLabel).append(StatusStrings.nameOf(this.loginType)).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginParams) return false

        val params = other as LoginParams
        if (this.email != params.email) return false
        if (this.password != params.password) return false
        if (this.profileGuid != params.profileGuid) return false
        if (this.deviceId != params.deviceId) return false
        if (this.rememberMe != params.rememberMe) return false
        if (this.attempts != params.attempts) return false
        if (this.nonce != params.nonce) return false
        if (this.tokenSource != params.tokenSource) return false
        return this.loginType == params.loginType
    }

    companion object {

        internal lateinit var tokenSourceLabel: String

        internal lateinit var profileGuidLabel: String

        internal lateinit var rememberMeLabel: String

        internal lateinit var nonceLabel: String

        internal lateinit var deviceIdLabel: String

        internal lateinit var toStringPrefix: String

        internal lateinit var passwordLabel: String

        internal lateinit var emailNullMessage: String

        internal lateinit var loginTypeLabel: String

        internal lateinit var passwordNullMessage: String

        internal lateinit var attemptsLabel: String

        init {
            initStrings(false)
        }

        /**
         * Decodes the static strings; when [decodeTwice] is set they are decoded once more first.
         */
        @JvmStatic
        fun initStrings(decodeTwice: Boolean) {
            if (decodeTwice) {
                initStrings(false)
            }
            tokenSourceLabel = StringDecoder.decode("")
            profileGuidLabel = StringDecoder.decode("")
            rememberMeLabel = StringDecoder.decode("")
            nonceLabel = StringDecoder.decode("")
            deviceIdLabel = StringDecoder.decode("")
            toStringPrefix = StringDecoder.decode("")
            passwordLabel = StringDecoder.decode("")
            emailNullMessage = StringDecoder.decode("")
            loginTypeLabel = StringDecoder.decode("")
            passwordNullMessage = StringDecoder.decode("")
            attemptsLabel = StringDecoder.decode("")
        }
    }
}
