package com.netflix.mediaclient.ui.menu

/** Where the menu's game page, or one of its sections, is in its loading. */
enum class LoadingState {
    INITIAL,
    LOADING,
    IDLE,
    ERROR
}
