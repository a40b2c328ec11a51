package textutil

import android.text.Spannable
import android.widget.TextView

/** Sets styled text (links, spans) on a text view, kept as a spannable so its spans stay live. */
object SpannableTextSetter {
    fun setText(textView: TextView, text: Spannable) {
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }
}
