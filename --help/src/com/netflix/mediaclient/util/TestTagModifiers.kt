package com.netflix.mediaclient.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagModifiers {
    /**
     * Applies the given test tag and exposes test tags as resource ids.
     */
    fun Modifier.withTestTag(tag: String): Modifier {
        return this
            .testTag(tag)
            .semantics {
                applyTestTagResourceId()
            }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun SemanticsPropertyReceiver.applyTestTagResourceId() {
        testTagsAsResourceId = true
    }

    private var tagNullMessage: String = ""
    private var receiverNullMessage: String = ""
    private fun initStrings(isBase: Boolean) {
        if (isBase) initStrings(false)
        tagNullMessage = ServiceCompanion.decodeString("")
        receiverNullMessage = ServiceCompanion.decodeString("")
        modifierNullMessage = ServiceCompanion.decodeString("")
    }

    init {
        initStrings(false)
    }

    private var modifierNullMessage: String = ""
}
