package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.util.HtmlFormatter

import logging.LogTagBase

@JvmField
var keyTable: CharArray? = null

// Decodes an obfuscated string by XOR-ing each char with a generated key table.
fun decryptString(s: String): String {
    if (keyTable == null) {
        val table = CharArray(32767)
        var key = 3
        for (index in 0 until 32767) {
            key = (key + (key xor index) + 85) % 63
            table[index] = key.toChar()
        }
        keyTable = table
    }
    val table = keyTable!!
    val result = CharArray(s.length)
    val chars = s.toCharArray()
    for (i in 0 until s.length) {
        result[i] = (chars[i].code xor table[i].code).toChar()
    }
    return String(result)
}

open class AccountWebViewActivity : ExternalLinkActivity() {

    override val netflixActivityResult: NetflixActivityResult
        get() {
        return NetflixActivityResult.EndUiFlow
    }

    override val uiScreen: AppView
        get() {
        return AppView.accountSettings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.externalWebView.addJavascriptInterface(
            ResponseToastJSBridge(),
            responseToastJSBridgeName
        )
    }

    companion object : LogTagBase(decryptString("")) {
        /** The name the package's callers use for [decryptString]. */
        @JvmStatic
        fun aeA(s: String): String = decryptString(s)

        private val responseToastJSBridgeName =
            decryptString("")
        private val emptyUrlMessage =
            decryptString("")
        private val urlExtraKey =
            decryptString("")
        private val urlErrorPrefix =
            decryptString("")
        private val urlErrorSuffix =
            decryptString("")

        fun startActivity(
            activity: Activity,
            url: String,
            netflixActivitySessionKey: String
        ) {
            val intent = createIntent(activity, url)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivity(intent)
        }

        private fun createIntent(context: Context, url: String): Intent {
            if (HtmlFormatter.isEmpty(url)) {
                throw IllegalArgumentException(emptyUrlMessage)
            }
            if (!URLUtil.isNetworkUrl(url)) {
                throw IllegalArgumentException("$urlErrorPrefix$url$urlErrorSuffix")
            }

            return Intent(context, AccountWebViewActivity::class.java).apply {
                putExtra(urlExtraKey, url)
                data = Uri.parse(url)
            }
        }
    }

    inner class ResponseToastJSBridge {
        @JavascriptInterface
        fun exit() {
            if (!isFinishing) {
                finish()
            }
        }
    }
}
