package com.netflix.mediaclient.ui

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Accessibility helpers of the SDK's screens. */
object AccessibilityUtils {
    /** The roles a view can be announced as. */
    enum class RoleDescription(val className: String) {
        BUTTON(Button::class.java.name)
    }

    /** Has a screen reader announce [view] in the given role. */
    fun setAccessibilityRoleDescription(view: View, role: RoleDescription) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = role.className
            }
        })
    }

    /** Has a screen reader announce [unselectedActionPhrase] as the view's click action. */
    fun View.modifyAccessibilityPhrases(unselectedActionPhrase: String? = null, hint: String? = null) {
        ViewCompat.setAccessibilityDelegate(this, ModifyAccessibilityPhrasesDelegate(unselectedActionPhrase, hint))
    }
}
