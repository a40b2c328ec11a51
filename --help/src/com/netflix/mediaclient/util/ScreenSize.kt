package com.netflix.mediaclient.util

/**
 * The screen class the platform picks its artwork and layouts by.
 */
enum class ScreenSize {
    SMALL,
    LARGE
}
