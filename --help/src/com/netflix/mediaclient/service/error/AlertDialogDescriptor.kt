package com.netflix.mediaclient.service.error

/**
 * What an alert dialog shows: title, message and one button with the action it runs.
 */
open class AlertDialogDescriptor(
    val title: String?,
    val message: String?,
    val buttonLabel: String?,
    val buttonHandler: Runnable?
)
