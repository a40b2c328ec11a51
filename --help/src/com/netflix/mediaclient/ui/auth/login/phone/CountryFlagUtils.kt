package com.netflix.mediaclient.ui.auth.login.phone

object CountryFlagUtils {

    fun getCountryFlagAssetUrl(countryCode: String): String =
        StringBuilder(CountrySelectorTakeoverDialogFragment.decryptString(
            ""
        )).append(countryCode).append(CountrySelectorTakeoverDialogFragment.decryptString(
            ""
        )).toString()
}
