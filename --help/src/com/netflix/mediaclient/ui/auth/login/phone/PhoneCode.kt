package com.netflix.mediaclient.ui.auth.login.phone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Phone code data object
 */
data class PhoneCode(
        @SerializedName("id") val id: String,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String
) : Serializable {
    // Computes and returns the formatted version of the country code.
    val formattedCountryCode: String
        get() = if (code.contains("")) code else "$code"
}
