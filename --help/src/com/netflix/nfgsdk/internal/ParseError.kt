package com.netflix.nfgsdk.internal

// Identity of a test app: its app id and app key version; the key version is always 1
internal data class ParseError(
    val appId: String,
    val appKeyVersion: String
) {
    private val keyVersion: Int = 1

    override fun hashCode(): Int {
        return (appId.hashCode() * 31 + keyVersion.hashCode()) * 31 + appKeyVersion.hashCode()
    }

    override fun toString(): String {
        return "TestAppIdentity(appId=$appId, keyVersion=$keyVersion, appKeyVersion=$appKeyVersion)"
    }
}
