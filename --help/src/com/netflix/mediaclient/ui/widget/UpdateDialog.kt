package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The SDK's alert dialog; [Builder] collects its parts and makes it.
 */
class UpdateDialog(context: Context) : AlertDialog(context) {

    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var cancelable = true
        private val buttons = ArrayList<Triple<Int, CharSequence?, Runnable?>>()

        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setButton(which: Int, label: CharSequence?, action: Runnable?) =
            apply { buttons.add(Triple(which, label, action)) }

        fun create(): UpdateDialog {
            val dialog = UpdateDialog(context)
            dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setCancelable(cancelable)
            for ((which, label, action) in buttons) {
                dialog.setButton(which, label) { _: DialogInterface, _: Int -> action?.run() }
            }
            return dialog
        }
    }
}
