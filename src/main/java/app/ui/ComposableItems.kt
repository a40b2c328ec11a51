package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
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

    fun <U : Fragment.Data, T : ElementData> addComposableItem(
        renderer: ElementRenderer,
        elementScope: ElementScope,
        handler: BoundHandler<U>,
        data: T,
        scope: LazyListScope,
        modifier: Modifier
    ) : SectionResult {
        scope.item(
            data,
            data::class.simpleName,
            composableLambdaInstance(
                -978826289,
                true,
                object : Function3<LazyItemScope, Composer,
                        Int, Unit> {

                    override operator fun invoke(itemScope: LazyItemScope, composer: Composer, i: Int) {
                        if ((i and 81) != 16 || !composer.skipping) {
                            renderer.render(elementScope, handler, data, modifier, composer, 0)
                        } else {
                            composer.skipToGroupEnd()
                        }
                    }
                }
            ) as (@Composable LazyItemScope.() -> Unit)
        )
        return EmptySection
    }

}
