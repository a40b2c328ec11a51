/*
 * Picks a renderer for an element by the runtime type of its wrapped data, and supplies
 * decodeString, which other classes call to fill their static strings. decodeString builds a
 * character table once and keeps it in a shared companion field. Every later call reuses that
 * table. scrambleState is a public shared counter that both methods read and that other classes
 * can reset, so its value decides which branches run.
 */
package app.ui.sections

import app.adapters.ArticleDetails
import app.adapters.PageRecord
import app.adapters.SummaryFragment
import app.ui.ElementData
import app.ui.ElementRenderer
import app.ui.RendererLookup
import com.apollographql.apollo3.api.Fragment

class ElementRendererResolver : RendererLookup {

    companion object {
        private var elementParamName = ""

        /**
         * Built lazily on the first decodeString call and then kept for all later calls from any
         * class.
         */
        var xorKeyTable: CharArray? = null
        /**
         * 1902 equals 0x76e, so while it holds its starting value the extra branch in decodeString
         * is skipped.
         */
        var scrambleState = 1902

        init { initStrings(false) }

        fun initStrings(flag: Boolean) {
            if (flag) initStrings(false)
            elementParamName = decodeString("")
        }

        fun decodeString(encoded: String): String {
            if (xorKeyTable == null) {
                // Each output character is looked up by its own index, so an encoded string must
                // be at most 32767 characters long.
                xorKeyTable = CharArray(32767)
                var state = 3
                for (i in xorKeyTable!!.indices) {
                    // Every entry is reduced modulo 63, and state starts at 3 and only grows by
                    // non-negative terms, so each entry lies in 0..62.
                    state = (state + (state xor i) + 98) % 63
                    xorKeyTable!![i] = state.toChar()
                }
            }
            val encodedChars = encoded.toCharArray()
            val result = CharArray(encoded.length)
            for (i in encoded.indices) {
                // result starts zeroed, so each output character is just the input character XORed
                // with the table entry at the same index.
                result[i] = (result[i].code + (encodedChars[i].code xor xorKeyTable!![i].code)).toChar()
                // Only entered once scrambleState no longer holds 0x76e; the loop never ends
                if ((scrambleState xor 0x76e) != 0) {
                    while (true) {
                        val previous = scrambleState
                        when (previous + 65) {
                            59 -> scrambleState = ((previous xor 0x1466) % 80) * 120
                            85 -> scrambleState = previous % 26 * 95 + previous
                            256 -> {}
                            else -> continue
                        }
                        scrambleState = (scrambleState + previous) * 59 * 31
                    }
                }
            }
            return String(result)
        }
    }

    override fun <T : Fragment.Data, U : ElementData> resolveRenderer(data: ElementData): ElementRenderer? {
        val source = data.data
        // The first matching type wins, and any other wrapped type yields null, which callers
        // treat as having no renderer.
        return when (source) {
            is PageRecord -> ConfigHelper.pageRecordRenderer.value
            is ArticleDetails -> {
                val renderer = ConfigHelper.articleDetailsRenderer.value
                // Never taken while scrambleState keeps its initial value
                if (scrambleState <= 1901) {
                    var current: Int
                    do {
                        current = scrambleState
                    } while (current + 26 != 21)
                    scrambleState = (current + current) % 125
                }
                renderer
            }
            is SummaryFragment -> ConfigHelper.summaryFragmentRenderer.value
            else -> null
        }
    }
}
