package com.netflix.mediaclient.servicemgr.interface_.user

data class HandleConfiguration(
    val minLength: Int,
    val maxLength: Int,
    val pattern: String,
    val isHandleRequired: Boolean = false
) {
    override fun toString(): String {
        val sb = StringBuilder(toStringHead)
            .append(minLength)
            .append(maxLengthSeparator)
            .append(maxLength)
            .append(patternSeparator)
            .append(pattern)
            .append(handleRequiredSeparator)
            .append(isHandleRequired)
            .append(')')
            .toString()
        return sb
    }

    companion object {
        private lateinit var patternParamName: String
        private lateinit var handleRequiredSeparator: String
        private lateinit var patternSeparator: String
        private lateinit var maxLengthSeparator: String
        private lateinit var toStringHead: String

        private fun initStrings(runInternal: Boolean) {
            if(runInternal) {
                initStrings(false)
            }

            patternSeparator = ProfileType.decodeString("")
            toStringHead = ProfileType.decodeString("")
            handleRequiredSeparator = ProfileType.decodeString("")
            patternParamName = ProfileType.decodeString("")
            maxLengthSeparator = ProfileType.decodeString("")
        }

        init {
            initStrings(false)
        }
    }
}
