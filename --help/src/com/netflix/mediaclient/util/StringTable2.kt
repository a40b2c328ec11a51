package com.netflix.mediaclient.util

// The package's string table; its decoder is the one ServiceCompanion already has.
class StringTable2 {
    companion object {
        @JvmStatic
        fun decodeString(encoded: String): String = ServiceCompanion.decodeString(encoded)
    }
}
