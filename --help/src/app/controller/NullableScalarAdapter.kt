package app.controller

import android.content.Context

/**
 * The [ConfigHelper] that keeps the auth check's expiry in the app's preferences.
 */
class NullableScalarAdapter(@JvmField val context: Context) : ConfigHelper
