package com.netflix.nfgsdk.internal.graphql.data.fragment

// The name under which the alert adapters call this package's string decoder (AlertFieldsAdapter.decode).
object StringDecoder {
    fun decode(s: String): String = AlertFieldsAdapter.decode(s)
}
