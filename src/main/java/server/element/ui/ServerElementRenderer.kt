/*
 * Routes server-driven element data to the renderer for its type. render casts generic ElementData
 * to ServerElementEntityData, and renderEntity picks TitleRenderer, BannerRenderer or TileRenderer
 * by subtype. buildSection passes this object and the cast data to
 * ComposableItems.addComposableItem to add items to a lazy list. The object also owns decodeString
 * and its cached key table, which the three renderer objects call from their own initStrings to
 * fill their string fields.
 */
package server.element.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ComposableItems
import app.ui.ElementData
import app.ui.ElementRenderer
import app.ui.ElementScope
import app.ui.SectionResult
import app.ui.sections.ElementSection
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntityFirst
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntitySecond
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntityThird
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

object ServerElementRenderer : ElementRenderer {
    var scopeParamName: String = ""
    var handlerParamName: String = ""
    var entityParamName: String = ""
    var modifierParamName: String = ""
    var lambdaRendererParamName: String = ""
    var lambdaScopeParamName: String = ""
    var lambdaHandlerParamName: String = ""
    var lambdaEntityParamName: String = ""
    var lambdaModifierParamName: String = ""

    @JvmField
    var decodeTable: CharArray? = null

    init {
        initStrings(false)
    }

    /**
     * Throws ClassCastException if the data is not a ServerElementEntityData.
     */
    @Composable
    override fun render(
        scope:     ElementScope,
        handler:   BoundHandler,
        data:      ElementData,
        modifier:  Modifier
    ) { renderEntity(scope, handler, data as ServerElementEntityData, modifier) }

    /**
     * The when is the expression body and has no else branch, so it compiles only while these
     * three types cover every subtype of ServerElementEntityData.
     */
    @Composable
    fun renderEntity(
        scope: ElementScope,
        handler: BoundHandler,
        data: ServerElementEntityData,
        modifier: Modifier,
    ) = when(data) {
        is ElementEntityFirst -> TitleRenderer.renderTitle(handler, data, modifier)
        is ElementEntitySecond -> BannerRenderer.renderBanner(handler, data, modifier)
        is ElementEntityThird -> TileRenderer.renderTile(handler,data, modifier)
    }

    /**
     * The section data is cast to ServerElementEntityData and throws ClassCastException if it is
     * another kind. This renderer is passed along with the data and scope.
     */
    override fun buildSection(
        section:       ElementSection,
        handler:       BoundHandler,
        data:          ServerElementSectionData,
        scope:         LazyListScope,
        modifier:      Modifier.Companion,
    ): SectionResult = ComposableItems.addComposableItem(
        this,
        section,
        handler,
        data as ServerElementEntityData,
        scope,
        modifier
    )

    // XORs each character with a lazily generated key table.
    @JvmStatic
    fun decodeString(encodedValue: String): String {
        // The first call creates a 0x7FFF-entry (32767) array and stores it in decodeTable before
        // the second also block fills it. Later calls reuse the stored array.
        val table =
            decodeTable ?: CharArray(0x7FFF).also { decodeTable = it }.also { output ->
                var key = 3
                output.indices.forEach { i ->
                    key = (key + (key xor i) + 50) % 63
                    output[i] = key.toChar()
                }
            }
        // The character at position i is XORed with table entry i, so the output has the same
        // length as the input. Input longer than 32767 characters throws
        // ArrayIndexOutOfBoundsException.
        return String(encodedValue.toCharArray().mapIndexed { index, c ->
            (c.code xor table[index].code).toChar()
        }.toCharArray())
    }

    @JvmStatic
    fun initStrings(again: Boolean) {
        // With true, the false pass runs first and then every assignment repeats; with false each
        // field is assigned once.
        if (again) initStrings(false)
        lambdaRendererParamName = decodeString("")
        modifierParamName = decodeString("")
        lambdaEntityParamName = decodeString("")
        lambdaScopeParamName = decodeString("")
        handlerParamName = decodeString("")
        entityParamName = decodeString("")
        lambdaModifierParamName = decodeString("")
        lambdaHandlerParamName = decodeString("")
        scopeParamName = decodeString("")
    }
}
