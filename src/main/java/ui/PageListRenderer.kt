/*
 * Lays out a page element as a lazy column whose items are its sections, then passes the same list
 * state to the ElementSection scope. resolvePageSections adds each section through the scope. It
 * reports StringDecoder when a section returns it, or when more pages exist and the adapter is not
 * enabled. In that case the list builders append one extra item. renderPageList uses
 * LazyItemContent with padding and the given modifier. renderPageItems uses LazyItemFallback, and
 * render goes through renderPageItems.
 */
package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.graphql.support.PageElement
import app.ui.ElementData
import app.ui.ElementRenderer
import app.ui.ElementScope
import app.ui.EmptySection
import app.ui.SectionResult
import app.ui.StringDecoder
import app.ui.sections.ElementSection

class PageListRenderer : ElementRenderer {
    @Composable
    override fun render(
        scope: ElementScope,
        adapter: BoundHandler,
        data: ElementData,
        modifier: Modifier,
    ) {
        // The data must be a PageElement, or the cast throws.
        renderPageItems(scope, adapter, data as PageElement, modifier)
    }

    @Composable
    fun renderPageList(
        scope: ElementScope,
        adapter: BoundHandler,
        data: PageElement,
        padding: PaddingValues,
        modifier: Modifier,
    ) {
        // This state is remembered across recompositions and shared by the column and
        // renderWithState, so both see the same scroll position.
        val listState = rememberLazyListState()
        // The scope must be an ElementSection. Once the column is declared, renderWithState is
        // called on the scope with the same data and list state.
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState,
            contentPadding = padding,
            content = {
                addPageSections(scope, adapter, data, this)
            },
        )
        (scope as ElementSection).renderWithState(adapter, data, listState)
    }

    @Composable
    fun renderPageItems(scope: ElementScope, adapter: BoundHandler, data: PageElement, modifier: Modifier) {
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            content = {
                buildFallbackItems(scope, adapter, data, this)
            },
        )
        (scope as ElementSection).renderWithState(adapter, data, listState)
    }

    private fun addPageSections(
        scope: ElementScope,
        adapter: BoundHandler,
        data: PageElement,
        listScope: LazyListScope,
    ) {
        // Only a StringDecoder result adds the trailing LazyItemContent item, placed after the
        // sections already added.
        if (resolvePageSections(scope, adapter, data, listScope, Modifier) == StringDecoder) {
            listScope.item {
                LazyItemContent(data).renderItem(this)
            }
        }
    }

    private fun buildFallbackItems(
        scope: ElementScope,
        adapter: BoundHandler,
        data: PageElement,
        listScope: LazyListScope,
    ) {
        // Works like addPageSections, but the trailing item is a LazyItemFallback.
        if (resolvePageSections(scope, adapter, data, listScope, Modifier) == StringDecoder) {
            listScope.item {
                LazyItemFallback(data).renderItem(this)
            }
        }
    }

    fun resolvePageSections(
        scope: ElementScope,
        adapter: BoundHandler,
        data: PageElement,
        listScope: LazyListScope,
        modifier: Modifier.Companion,
    ): SectionResult {
        // Only ServerElementPageData.PageData is accepted; any other element type throws.
        val pageData = when (data) {
            is ServerElementPageData.PageData -> data
            else -> throw NoWhenBranchMatchedException()
        }

        // The loop stops at the first section whose result is StringDecoder. With three sections
        // where the second returns it, the third is never added.
        for (section in pageData.sections) {
            val result = (scope as ElementSection).addSection(adapter, listScope, section)
            if (result == StringDecoder) return StringDecoder
        }

        // A missing connection or pageInfo gives null here, which counts as having no next page.
        val hasNextPage = pageData.data.connection?.pageInfo?.hasNextPage
        // For example, hasNextPage true with an enabled adapter yields EmptySection, and so does
        // hasNextPage false.
        return if (hasNextPage == true && !adapter.enabled) StringDecoder else EmptySection
    }

    /**
     * Casts the data to PageElement and applies resolvePageSections unchanged with the given
     * ElementSection scope.
     */
    override fun buildSection(
        scope: ElementSection,
        adapter: BoundHandler,
        data: ServerElementSectionData,
        listScope: LazyListScope,
        modifier: Modifier.Companion,
    ): SectionResult = resolvePageSections(scope, adapter, data as PageElement, listScope, modifier)

    companion object {
        private var msgPageElement: String
        private var msgElement: String
        private var msgApiAdapter: String
        private var msgPageData: String
        private var msgThis: String
        private var msgModifier: String
        private var msgPadding: String
        private var msgListScope: String
        private var msgScopeInner: String
        private var msgAdapter: String
        private var msgRendererScope: String
        private var msgModifierOuter: String
        private var msgSection: String
        private var msgValues: String

        // Runs on first use of the companion. Each of the 14 fields is passed through
        // LazyItemContent.decodeString, which first initializes that class's companion and then
        // reads its current ctlState.
        init {
            msgPageElement = LazyItemContent.decodeString("")
            msgElement = LazyItemContent.decodeString("")
            msgApiAdapter = LazyItemContent.decodeString("")
            msgPageData = LazyItemContent.decodeString("")
            msgThis = LazyItemContent.decodeString("")
            msgModifier = LazyItemContent.decodeString("")
            msgPadding = LazyItemContent.decodeString("")
            msgListScope = LazyItemContent.decodeString("")
            msgScopeInner = LazyItemContent.decodeString("")
            msgAdapter = LazyItemContent.decodeString("")
            msgRendererScope = LazyItemContent.decodeString("")
            msgModifierOuter = LazyItemContent.decodeString("")
            msgSection = LazyItemContent.decodeString("")
            msgValues = LazyItemContent.decodeString("")
        }
    }
}
