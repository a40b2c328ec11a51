package com.netflix.mediaclient.ui.auth.login.phone

import java.io.Serializable

/**
 * Container class for capturing phoneCodeData
 */
class PhoneCodesData(phoneCodeData: List<Map<String, String>>) : Serializable {
    val phoneCodes: List<PhoneCode>

    init {
        val list = ArrayList<PhoneCode>(phoneCodeData.size)
        for (map in phoneCodeData) {
            val id = map[idKey] ?: ""
            val code = map[codeKey] ?: ""
            val name = map[nameKey] ?: ""
            list.add(PhoneCode(id, code, name))
        }
        phoneCodes = list
    }

    companion object {
        private val idKey = CountrySelectorTakeoverDialogFragment.decryptString("")
        private val nameKey = CountrySelectorTakeoverDialogFragment.decryptString("")
        private val codeKey = CountrySelectorTakeoverDialogFragment.decryptString("")
    }
}
