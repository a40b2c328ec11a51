package com.netflix.mediaclient.ui.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.status.ErrorInfo
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.nfgsdk.R

/**
 * Shows an SDK error: its message and code, and a retry button when the error is retryable, else
 * one that closes the screen. The host activity hears the choice as a [Listener].
 */
class SdkErrorFragment : NetflixFragment() {

    interface Listener {
        fun onRetry()
        fun onFinish()
        fun onKillApp(reason: String)
        fun onGoPlayStoreAndRetry()
        fun onFindMoreNetflixGames(reason: String)
    }

    private var errorInfo: ErrorInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val ei = errorInfo
        val layout = LinearLayout(ctx)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(TextView(ctx).apply { setText(R.string.error_login_failure_unknown_title) })
        layout.addView(TextView(ctx).apply {
            text = ei?.message ?: getString(R.string.error_login_failure_unknown_message)
        })
        if (ei != null) {
            layout.addView(TextView(ctx).apply { text = getString(R.string.error_code, ei.statusCode.value.toString()) })
        }
        val retryable = ei?.isRetryable == true
        layout.addView(Button(ctx).apply {
            setText(if (retryable) R.string.error_cta_retry else R.string.label_ok)
            setOnClickListener {
                val listener = activity as? Listener
                if (retryable) listener?.onRetry() else listener?.onFinish()
            }
        })
        return layout
    }

    companion object {
        fun newInstance(errorInfo: ErrorInfo): SdkErrorFragment =
            SdkErrorFragment().also { it.errorInfo = errorInfo }

        // The package has no decoder of its own: the argument comes back unchanged.
        fun aQj(s: String): String = s
    }
}
