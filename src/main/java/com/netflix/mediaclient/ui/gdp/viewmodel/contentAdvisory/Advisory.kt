package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** An advisory shown over the page for [duration] after [delay], with its messages. */
interface Advisory {
    enum class Type { CONTENT_ADVISORY }

    val type: Type?
    val duration: Float
    val delay: Float
    val message: String?
    val secondaryMessage: String?

    fun getData(jsonElem: JsonElement): JsonObject
}
