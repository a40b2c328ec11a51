/*
 * Adds server element sections to a lazy list and draws single elements in Compose. The resolver
 * chooses a renderer by data type. When one is found, that renderer builds or draws the element.
 * Otherwise the section falls back to a plain list item or a text view. The companion's fifteen
 * static strings are filled through ElementRendererResolver.decodeString on first use, so loading
 * this class also loads that resolver and shares its table and scrambleState.
 */
package app.ui.sections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ElementData
import app.ui.ElementScope
import app.ui.EmptySection
import app.ui.RendererLookup
import app.ui.SectionResult
import app.ui.text.TextView2
import app.ui.views.ElementView
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

class ElementSection(resolver: ElementRendererResolver) : ElementScope {

    /**
     * Typed as the RendererLookup interface, so all lookups go through resolveRenderer even though
     * the constructor takes the concrete resolver.
     */
    @JvmField
    val resolver: RendererLookup = resolver

    override fun addSection(
        section: BoundHandler,
        listScope: LazyListScope,
        data: ServerElementSectionData?
    ): SectionResult {
        // A null section adds nothing to the list and reports EmptySection.
        return if (data == null) {
            EmptySection
        } else {
            val renderer = resolver.resolveRenderer<Fragment.Data, ElementData>(data)
            if (renderer != null) {
                // When a renderer is found, the section's result is whatever that renderer's
                // buildSection returns, and no item is added here.
                renderer.buildSection(this, section, data, listScope, Modifier)
            } else {
                // Without a renderer, exactly one item is added. It is tagged with itemLabelName
                // and draws through renderElement, which resolves the renderer again at
                // composition time.
                listScope.item(
                    contentType = ElementSection.itemLabelName,
                    content = { renderElement(section, data) }
                )
                // The fallback item is already in the list, yet the result still reports
                // EmptySection.
                EmptySection
            }
        }
    }

    @Composable
    fun renderWithState(section: BoundHandler, data: ElementData, state: LazyListState) {
        ElementView.Content(section, data, state)
    }

    @Composable
    fun renderElement(section: BoundHandler, data: ElementData?) {
        renderElementWithModifier(section, data, Modifier)
    }

    @Composable
    fun renderElementWithModifier(
        section: BoundHandler,
        data: ElementData?,
        modifier: Modifier
    ) {
        // Null data draws nothing.
        if (data == null) return
        val renderer = resolver.resolveRenderer<Fragment.Data, ElementData>(data)
        if (renderer != null) {
            renderer.render(
                this,
                section,
                data,
                modifier
            )
        } else {
            // Falls back to showing the raw wrapped data as text when no renderer matches its
            // type.
            TextView2.Content(section, data.data)
        }
    }

    companion object {
        private var elementParamName = ""
        private var elementArgName = ""
        private var modifierParamName = ""
        private var modifierArgName = ""
        private var listScopeParamName = ""
        private var resolverParamName = ""
        private var ownerParamName = ""
        private var elementArgName2 = ""
        private var contextArgName2 = ""
        private var contextArgName = ""
        private var contextParamName = ""
        private var rerenderOwnerName = ""
        private var stateArgName = ""
        private var stateParamName = ""
        /**
         * This is the only public string of the fifteen, and addSection uses it as the fallback
         * item's contentType.
         */
        var itemLabelName = ""

        init {
            initStrings(false)
        }

        fun initStrings(flag: Boolean) {
            if (flag) initStrings(false)
            contextParamName = ElementRendererResolver.decodeString("")
            contextArgName = ElementRendererResolver.decodeString("")
            listScopeParamName = ElementRendererResolver.decodeString("")
            modifierArgName = ElementRendererResolver.decodeString("")
            stateArgName = ElementRendererResolver.decodeString("")
            modifierParamName = ElementRendererResolver.decodeString("")
            contextArgName2 = ElementRendererResolver.decodeString("")
            stateParamName = ElementRendererResolver.decodeString("")
            elementArgName2 = ElementRendererResolver.decodeString("")
            rerenderOwnerName = ElementRendererResolver.decodeString("")
            elementParamName = ElementRendererResolver.decodeString("")
            itemLabelName = ElementRendererResolver.decodeString("")
            elementArgName = ElementRendererResolver.decodeString("")
            resolverParamName = ElementRendererResolver.decodeString("")
            ownerParamName = ElementRendererResolver.decodeString("")
        }
    }
}
