package com.netflix.mediaclient.ui

object NetflixActivitySessionKeyGenerator {
    fun generate(prefix: String) = prefix   + "" + System.currentTimeMillis()
}
