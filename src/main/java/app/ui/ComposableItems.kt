/*
 * Adds a single lazy-list item for one element. `addComposableItem` registers the item and renders
 * the data through the given renderer, handler, element scope and modifier. It always returns
 * `EmptySection`. On first access, the `init` block sets `StringDecoder.stateValue` and fills the
 * five name fields. Those fields are `lateinit`, so they are assigned there before any read.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.netflix.depp.api.BoundHandler

object ComposableItems {

    private lateinit var modifierParamName: String

    private lateinit var dataParamName: String

    private lateinit var handlerParamName: String

    private lateinit var elementScopeParamName: String

    private lateinit var scopeParamName: String

    init {
        StringDecoder.stateValue = 1939
        initStrings(false)
    }

    fun initStrings(repeat: Boolean) {
        if (repeat) {
            initStrings(false)
        }
        scopeParamName = StringDecoder.decodeString("")
        elementScopeParamName = StringDecoder.decodeString("")
        handlerParamName = StringDecoder.decodeString("")
        modifierParamName = StringDecoder.decodeString("")
        dataParamName = StringDecoder.decodeString("")
    }

    fun <T : ElementData> addComposableItem(
        renderer: ElementRenderer,
        elementScope: ElementScope,
        handler: BoundHandler,
        data: T,
        scope: LazyListScope,
        modifier: Modifier
    ) : SectionResult {
        // Using the data's runtime class name as the content type lets Compose reuse item
        // compositions among elements of the same class.
        scope.item(contentType = data::class.simpleName) {
            renderer.render(elementScope, handler, data, modifier)
        }
        return EmptySection
    }

}
