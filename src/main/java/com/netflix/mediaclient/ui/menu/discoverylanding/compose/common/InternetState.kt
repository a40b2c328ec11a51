package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/** Whether the landing page can reach the network (offline only while nothing was loaded). */
enum class InternetState { ONLINE, OFFLINE }
