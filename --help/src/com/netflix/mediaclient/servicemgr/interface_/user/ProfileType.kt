package com.netflix.mediaclient.servicemgr.interface_.user

/** The package's string decoder; the package has no decoding routine, so a string stays as given. */
object ProfileType {
    fun decodeString(s: String): String = s
}
