package com.netflix.mediaclient.ui.auth.login.phone

import java.io.Serializable

/**
 * Light weight phone code object that shows whether this country selection is the
 * current location of the user
 */
data class PhoneCodeListWrapper(
    val phoneCode: PhoneCode,
    val currentLocation: Boolean
) : Serializable
