package app.session

import android.content.Intent
import android.net.Uri
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.context.DeepLinkSharedContext
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HtmlFormatter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

abstract class DeepLinkHandler {

    companion object {

        private lateinit var logTag: String
        private lateinit var deepLinkLogTag: String

        private lateinit var deepLinkMessage: String
        private lateinit var nullIntentMessage: String
        private lateinit var handleIntentMessage: String
        private lateinit var rawUriMessage: String
        private lateinit var sharedParamMessage: String
        private lateinit var unknownParamMessage: String
        private lateinit var emptyLinkMessage: String
        private lateinit var parseErrorMessage: String
        private lateinit var deepLinkQueryParam: String
        private lateinit var deepLinkSharedQueryParam: String
        private lateinit var deepLinkSharedQueryValue: String
        private lateinit var deepLinkEmpty: String
        private lateinit var separator: String
        private lateinit var sharedElementTransitionEncoding: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(isUpdateNeeded: Boolean) {
            if (isUpdateNeeded) {
                initStrings(false)
            }
            logTag = LabeledText.decodeText("")
            deepLinkLogTag = LabeledText.decodeText("")
            deepLinkMessage = LabeledText.decodeText("")
            nullIntentMessage = LabeledText.decodeText("")
            handleIntentMessage = LabeledText.decodeText("")
            rawUriMessage = LabeledText.decodeText("")
            sharedParamMessage = LabeledText.decodeText("")
            unknownParamMessage = LabeledText.decodeText("")
            emptyLinkMessage = LabeledText.decodeText("")
            parseErrorMessage = LabeledText.decodeText("")
            deepLinkQueryParam = LabeledText.decodeText("")
            deepLinkSharedQueryParam = LabeledText.decodeText("")
            deepLinkSharedQueryValue = LabeledText.decodeText("")
            deepLinkEmpty = LabeledText.decodeText("")
            separator = LabeledText.decodeText("")
            sharedElementTransitionEncoding = LabeledText.decodeText("")
        }

        @JvmStatic
        fun handleIntent(intent: Intent?) {
            if (intent == null) {
                return
            }
            val tag = logTag
            val prefix = handleIntentMessage
            Log.logDebug(tag, prefix)
            val rawUrl = try {
                intent.dataString?.let { URLDecoder.decode(it, sharedElementTransitionEncoding)} ?: deepLinkEmpty
            } catch (exception: UnsupportedEncodingException) {
                StringBuilder(rawUriMessage).append(intent.dataString).toString()
            }

            val categories = intent.categories?.let { it.toString() } ?: deepLinkEmpty

            val extras = intent.extras?.let { it.toString() } ?: deepLinkEmpty

            Log.logDebug(
                tag, ("" + intent.action
                        + "" + intent.dataString + "" + rawUrl
                        + "" + categories + "" + extras + "\n        ").trimIndent())
            val linkContext = getLinkContext(intent)
            val dataUri = intent.data
            val deepLink = getDeepLink(
                dataUri, linkContext
            )
            if (!HtmlFormatter.isBlank(deepLink)) {
                Log.logDebugFormat(deepLinkLogTag, deepLinkMessage, deepLink)
                Logger.addContext(DeepLinkInput(false, deepLink, 1.0))
            }
            if (linkContext != null) {
                Logger.addContext(DeepLinkSharedContext(linkContext.second))
            }
        }

        @JvmStatic
        fun getLinkContext(intent: Intent): LabeledText? {
            val linkContextType = intent.getStringExtra(deepLinkQueryParam)
            val linkContextValue = intent.getStringExtra(deepLinkSharedQueryParam)
            return if (HtmlFormatter.isBlank(linkContextValue)) {
                Log.logDebug(logTag, emptyLinkMessage)
                null
            } else if (deepLinkSharedQueryValue.equals(linkContextType, ignoreCase = true)) {
                val linkTypeContext = LabeledText(linkContextType, linkContextValue)
                Log.logDebugFormat(logTag, sharedParamMessage, linkTypeContext)
                linkTypeContext
            } else {
                Log.logDebugFormat(logTag, unknownParamMessage, linkContextType)
                null
            }
        }

        private fun getDeepLink(dataUri: Uri?, linkContext: LabeledText?): String {
            val deepLinkBuilder = dataUri?.let { StringBuilder(it.toString()) } ?: StringBuilder()

            // A shared link value is attached in place of the deep link query parameter
            if (linkContext != null && !HtmlFormatter.isBlank(linkContext.first)) {
                val extraDeepLink = linkContext.first
                if (!HtmlFormatter.isBlank(extraDeepLink)) {
                    dataUri?.let {
                        deepLinkBuilder.append(if (!HtmlFormatter.isBlank(it.query)) "" else "")
                    }
                    deepLinkBuilder.append(separator).append(extraDeepLink)
                }
            } else {
                var deepLinkParam: List<String>? = null
                if (dataUri != null) {
                    try {
                        deepLinkParam = dataUri.getQueryParameters(deepLinkQueryParam)
                    } catch (error: Throwable) {
                        Log.logErrorWithThrowable(deepLinkLogTag, parseErrorMessage, error)
                    }
                }
                if (deepLinkParam != null && deepLinkParam.size > 0) {
                    val extraDeepLink = deepLinkParam[0]
                    if (!HtmlFormatter.isBlank(extraDeepLink)) {
                        dataUri?.let {
                            deepLinkBuilder.append(if (!HtmlFormatter.isBlank(it.query)) "" else "")
                        }
                        deepLinkBuilder.append(separator).append(extraDeepLink)
                    }
                }
            }
            return deepLinkBuilder.toString()
        }
    }
}
