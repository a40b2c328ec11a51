package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ModifyAccessibilityPhrasesDelegate(
    private val actionLabel: String?,
    private val hintText: String?
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        actionLabel?.let { label ->
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label)
            )
        }
        hintText?.let { hint ->
            info.setHintText(hint)
        }
    }

    companion object ByInit {
        private lateinit var hostParamName: String
        private lateinit var infoParamName: String

        private fun initStrings(runInternal: Boolean) {
            if(runInternal) {
                initStrings(false)
            }

            hostParamName = NetflixActivityResultHolder.decodeString("")
            infoParamName = NetflixActivityResultHolder.decodeString("")
        }

        init {
            NetflixActivityResultHolder.scrambleState = 3379
            initStrings(false)
        }
    }
}
