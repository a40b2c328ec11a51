/*
 * Renders a section by emitting only the caller's composable elements, with no container, title or
 * modifier of its own. Loading the object runs init, which fills eight private strings through
 * initStrings. decodeString XORs input characters with a lookup table that is built on first use
 * and cached in this object's own decodeTable, apart from ServerElementColumn's table.
 */
package ui.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ElementScope
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

object ServerElementSection {

    @JvmField
    var decodeTable: CharArray? = null

    init {
        initStrings(false)
    }

    @Composable
    fun renderSection(
        scope: ElementScope,
        handler: BoundHandler,
        data: ServerElementSectionData,
        elements: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Only elements is invoked, so this section adds no layout node around its children.
        elements()
    }

    @JvmStatic
    fun initStrings(z: Boolean) {
        if (z) {
            initStrings(false)
        }
        sectionArgNameB = decodeString("")
        sectionArgName = decodeString("")
        dataArgName = decodeString("")
        functionArgName = decodeString("")
        dataArgNameB = decodeString("")
        elementArgName = decodeString("")
        elementArgNameB = decodeString("")
        functionArgNameB = decodeString("")
    }

    /**
     * Each step of the table recurrence adds 80 where ServerElementColumn adds 77, which gives
     * this object a table of its own. Entries still lie in 0..62, and inputs are limited to 32767
     * chars.
     */
    @JvmStatic
    fun decodeString(s: String): String {
        var table = decodeTable

        if (table == null) {
            table = CharArray(Short.MAX_VALUE.toInt())
            decodeTable = table
            var i = 3

            0.until(Short.MAX_VALUE.toInt()).forEach { index ->
                i = ((i + (i xor index) + 80) % 63 )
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
     * These strings are assigned only in initStrings, which init runs when the object is first
     * accessed.
     */
    private lateinit var sectionArgNameB: String
    private lateinit var sectionArgName: String
    private lateinit var dataArgName: String
    private lateinit var functionArgName: String
    private lateinit var dataArgNameB: String
    private lateinit var elementArgName: String
    private lateinit var elementArgNameB: String
    private lateinit var functionArgNameB: String
}
