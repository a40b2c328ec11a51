/*
 * Lays out a section as a top-down, start-aligned Column that shows the section title as preview
 * text and then the caller's composable elements beneath it. The title carries a test tag built
 * from titlePrefix and the section id. Like the other private strings, titlePrefix is filled by
 * initStrings when the object is first loaded. decodeString keeps a lookup table in decodeTable,
 * builds it on its first call and reuses it on later calls.
 */
package ui.section

import app.ui.typography.ThemeTextStyle
import app.semantics.text.PreviewText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ElementScope
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.mediaclient.util.TestTagModifiers.withTestTag

object ServerElementColumn {

    @JvmField
    var decodeTable: CharArray? = null

    init {
        initStrings(false)
    }

    /**
     * The caller's modifier applies only to the Column. The title gets its own modifier chain,
     * built from a fresh Modifier.
     */
    @Composable
    fun renderColumn(
        scope: ElementScope,
        handler: BoundHandler,
        data: ServerElementSectionData,
        elements: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding is 12dp at the start, 4dp on top, 12dp at the end and 6dp at the bottom,
            // and fillMaxWidth lets the title span the column's width.
            data.data.title.let { title ->
                val titleModifier = Modifier
                    .padding(12.dp, 4.dp, 12.dp, 6.dp)
                    .fillMaxWidth()

                // The test tag is titlePrefix followed by data.id, so section titles get distinct
                // tags as long as their ids differ.
                PreviewText(
                    text = title,
                    modifier =
                    titleModifier.withTestTag(
                        titlePrefix + data.id
                    ),
                    style = ThemeTextStyle.TextStyleDefaults.Default
                )
            }
            // Elements are emitted after the title, so they appear below it in the column.
            elements()
        }
    }

    @JvmStatic
    fun initStrings(z: Boolean) {
        if (z) {
            initStrings(false)
        }
        sectionArgNameB = decodeString("")
        functionArgName = decodeString("")
        titlePrefix = decodeString("")
        dataArgName = decodeString("")
        dataArgNameB = decodeString("")
        functionArgNameB = decodeString("")
        sectionArgName = decodeString("")
        elementArgName = decodeString("")
        elementArgNameB = decodeString("")
    }

    /**
     * On its first call this builds a 32767-entry table and stores it in decodeTable. Each entry
     * comes from the previous value and its index and is reduced modulo 63, so it lies in 0..62.
     * Each input char is XORed with the table entry at the same index, so input longer than 32767
     * chars throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun decodeString(s: String): String {
        var table = decodeTable

        if (table == null) {
            table = CharArray(Short.MAX_VALUE.toInt())
            decodeTable = table
            var i = 3

            0.until(Short.MAX_VALUE.toInt()).forEach { index ->
                i = ((i + (i xor index) + 77) % 63 )
                table[index] = i.toChar()
            }
        }
        val cs1 = CharArray(s.length)
        val cs2 = s.toCharArray()

        0.until(s.length).forEach { index ->
            cs1[index] = (cs2[index].toInt() xor table[index].toInt()).toChar()
        }
        return String(cs1)
    }

    /**
     * Each string is set only by initStrings, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sectionArgNameB: String
    private lateinit var functionArgName: String
    private lateinit var titlePrefix: String
    private lateinit var dataArgName: String
    private lateinit var dataArgNameB: String
    private lateinit var functionArgNameB: String
    private lateinit var sectionArgName: String
    private lateinit var elementArgName: String
    private lateinit var elementArgNameB: String
}
