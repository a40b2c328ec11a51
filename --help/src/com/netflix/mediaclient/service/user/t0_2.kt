package com.netflix.mediaclient.service.user

/** The package's decoder ([SignInCallback]'s) under the name the profile-switch files use. */
internal object t0_2 {
    @JvmStatic
    fun bgT(input: String): String = SignInCallback.decode(input)
}
