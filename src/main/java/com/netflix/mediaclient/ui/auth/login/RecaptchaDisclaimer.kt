/*
 * Shows a reCAPTCHA disclosure as a vertical layout that starts collapsed. In that state, a button
 * shows a short notice joined with a "learn more" message. Tapping the button reveals the full
 * HTML disclosure with tappable links, hides the button and calls onExpandListener. The companion
 * fills its string fields once, when the class is first loaded.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.RecaptchaDisclaimerBinding
import textutil.SpannableTextSetter

class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private val expandButton: NetflixTextButton
    private val disclaimerText: NetflixTextView

    /**
     * Called once per expansion, after the text is shown. It must be set before the user taps to
     * receive the event.
     */
    var onExpandListener: (() -> Unit)? = null

    init {
        // Passing this as the root attaches the inflated children directly to this layout, so no
        // extra wrapper view sits between them.
        val binding = RecaptchaDisclaimerBinding.inflate(LayoutInflater.from(context), this)
        expandButton = binding.recaptchaNotbot
        disclaimerText = binding.recaptchaInfo
        orientation = VERTICAL
        // In the layout editor the string lookup and HTML setup are skipped, so both children keep
        // whatever visibility the layout file gives them.
        if (!isInEditMode) {
            setupClickableLearnMore()
            // The cast assumes HtmlFormatter.fromHtml returns a Spannable; any other CharSequence
            // would throw ClassCastException here.
            SpannableTextSetter.setText(disclaimerText,
                HtmlFormatter.fromHtml(context.getString(R.string.tou_recaptcha_disclosure_v2)) as Spannable)
            // Without LinkMovementMethod the link spans in the disclosure would show but not
            // respond to taps.
            disclaimerText.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * The text is shown before the listener runs, so the listener sees the expanded state.
     * Clearing the click handler last keeps a later tap from firing the listener again.
     */
    private fun onExpandClicked(view: View) {
        disclaimerText.visibility = View.VISIBLE
        expandButton.visibility = View.GONE
        onExpandListener?.invoke()
        expandButton.setOnClickListener(null)
    }

    /**
     * This is public and resets the view: calling it after an expansion collapses the text and
     * re-arms the button, so onExpandListener can fire again.
     */
    fun setupClickableLearnMore() {
        val shortMsg = context.getString(R.string.tou_recaptcha_notbot_v2)
        val longMsg = context.getString(R.string.tou_recaptcha_learnmore)
        // Both messages are joined with a space before HTML parsing, so markup in either string
        // applies within the one button label.
        expandButton.text = HtmlFormatter.fromHtml("$shortMsg $longMsg")
        disclaimerText.visibility = View.GONE
        expandButton.visibility = View.VISIBLE
        expandButton.setOnClickListener { view -> onExpandClicked(view) }
    }

    private companion object {
        lateinit var spannedNullMessage: String

        lateinit var buttonBindingMessage: String

        lateinit var contextParamMessage: String

        lateinit var bindingResultMessage: String

        lateinit var stringValueMessage: String

        lateinit var textBindingMessage: String

        lateinit var disclaimerParamMessage: String

        var xorKeyTable: CharArray? = null

        /**
         * This runs when the companion is first used, so every lateinit field below is assigned
         * before any instance code could read it.
         */
        init {
            initStrings(false)
        }

        // Builds the XOR key table on first use, then XORs each input char with it.
        private fun decrypt(input: String): String {
            // The table is built only on the first call and then reused. Each entry comes from the
            // previous value through a running sum taken modulo 63, so every entry lies in 0..62.
            if (xorKeyTable == null) {
                val table = CharArray(Short.MAX_VALUE.toInt())
                xorKeyTable = table

                var keyVal = 3
                for (i in 0 until Short.MAX_VALUE) {
                    keyVal = (keyVal + (keyVal xor i) + 42) % 63
                    table[i] = keyVal.toChar()
                }
            }
            val xorKeyTable = xorKeyTable!!
            val resultArray = CharArray(input.length)
            val inputArray = input.toCharArray()
            // Output char i uses table entry i, so the input must be at most Short.MAX_VALUE
            // (32767) chars long, or the table lookup goes out of bounds.
            for (i in input.indices) {
                resultArray[i] = (resultArray[i].code + (inputArray[i].code xor xorKeyTable[i].code))
                    .toChar()
            }
            return String(resultArray)
        }

        /**
         * With initNested set to true, all assignments run twice, first through the nested call
         * and then here; with false they run once.
         */
        private fun initStrings(initNested: Boolean) {
            if (initNested) {
                initStrings(false)
            }
            spannedNullMessage = decrypt("")

            buttonBindingMessage = decrypt("")

            contextParamMessage = decrypt("")

            bindingResultMessage = decrypt("")

            stringValueMessage = decrypt("")

            textBindingMessage = decrypt("")

            disclaimerParamMessage = decrypt("")

        }
    }
}
