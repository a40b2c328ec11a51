package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import com.netflix.mediaclient.service.error.AlertDialogDescriptor

/**
 * Makes alert dialogs from their descriptors; button actions run on the given handler.
 */
object AlertDialogFactory {

    class TwoButtonAlertDialogDescriptor(
        title: String?,
        message: String?,
        buttonLabel: String?,
        buttonHandler: Runnable?,
        val secondButtonLabel: String?,
        val secondButtonHandler: Runnable?
    ) : AlertDialogDescriptor(title, message, buttonLabel, buttonHandler)

    @JvmStatic
    fun createDialog(context: Context, handler: Handler?, descriptor: AlertDialogDescriptor): UpdateDialog.Builder {
        val builder = UpdateDialog.Builder(context)
            .setTitle(descriptor.title)
            .setMessage(descriptor.message)
            .setButton(DialogInterface.BUTTON_POSITIVE, descriptor.buttonLabel, post(handler, descriptor.buttonHandler))
        if (descriptor is TwoButtonAlertDialogDescriptor) {
            builder.setButton(DialogInterface.BUTTON_NEGATIVE, descriptor.secondButtonLabel,
                post(handler, descriptor.secondButtonHandler))
        }
        return builder
    }

    private fun post(handler: Handler?, action: Runnable?): Runnable? =
        if (action == null || handler == null) action else Runnable { handler.post(action) }
}
