package com.netflix.mediaclient.ui.gdp.viewmodel

/** The orientation a game plays in, as its details page shows it. */
enum class GameOrientation { PORTRAIT, LANDSCAPE }
