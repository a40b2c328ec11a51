package com.netflix.depp.api

import app.ui.ElementData

/** What the user did to an element of a server-driven page; handed to its [BoundHandler]'s mapper. */
data class UiEvent(val element: ElementData, val type: Type) {
    enum class Type { CLICK }
}
