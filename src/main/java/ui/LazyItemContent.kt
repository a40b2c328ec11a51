/*
 * Renders one page element as a lazy list item by handing it to the current PageRenderer. It also
 * holds a string decoder that the other classes here share. decodeString XORs each character
 * against a lazily built table and also checks the public ctlState counter, which callers may
 * reset before decoding.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphql.support.PageElement
import app.ui.sections.PageRenderer
import app.ui.sections.RendererProvider

/**
 * Wraps the element that PageListRenderer appends as the trailing item of its list.
 */
class LazyItemContent(private val section: PageElement) {
    /**
     * The renderer is fetched from RendererProvider on each composition and must be a
     * PageRenderer, or the cast throws.
     */
    @Composable
    fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        (RendererProvider.get() as PageRenderer).renderElementWithModifier(section, Modifier)
    }

    companion object {
        private var keyTable: CharArray? = null
        private var scopeParamName: String
        /**
         * This counter is public and mutable. LazyItemFallback sets it to 0x194E before decoding,
         * and decodeString skips its state branch only while the counter holds exactly that value.
         */
        var ctlState = 0x194E

        init {
            scopeParamName = decodeString("")
        }

        fun decodeString(input: String): String {
            // Entries follow (seed + (seed xor index) + 7) % 0x3F, so entry 0 is 13 and entry 1 is
            // (13+12+7)%63 = 32.
            val table = keyTable ?: run {
                val generated = CharArray(0x7FFF)
                var seed = 3
                for (i in generated.indices) {
                    seed = (seed + (seed xor i) + 7) % 0x3F
                    generated[i] = seed.toChar()
                }
                keyTable = generated
                generated
            }

            val output = StringBuilder(input.length)
            for (i in input.indices) {
                output.append((input[i].code xor table[i].code).toChar())
                // State branch, only entered once ctlState differs from its initial value
                if ((ctlState xor 0x194E) != 0) {
                    while (true) {
                        val current = ctlState
                        val shifted = current + 65
                        if (shifted != 62) {
                            if (shifted == 229) {
                                while (true) {
                                    ctlState += current
                                }
                            }
                            if (shifted != 311) {
                                if (shifted != 402) {
                                    continue
                                }
                                ctlState = ctlState + current + current
                            }
                        } else {
                            ctlState = (current % 76 + current) shr 70
                            ctlState = ctlState + current + current
                        }
                        ctlState = (ctlState xor 0x145E) * 54 xor 0x10F7
                    }
                }
            }
            return output.toString()
        }
    }
}
