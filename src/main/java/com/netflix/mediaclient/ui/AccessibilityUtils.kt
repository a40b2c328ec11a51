package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.ViewCompat

/** Accessibility helpers of the SDK's screens. */
object AccessibilityUtils {
    /** Has a screen reader announce [unselectedActionPhrase] as the view's click action. */
    fun View.modifyAccessibilityPhrases(unselectedActionPhrase: String? = null, hint: String? = null) {
        ViewCompat.setAccessibilityDelegate(this, ModifyAccessibilityPhrasesDelegate(unselectedActionPhrase, hint))
    }
}
