/*
 * Renders an ElementEntityThird as a BannerCard, taking the image slug from the data's stats body
 * and the headline from the first part of its image. Clicks go to the bound handler as CLICK
 * UiEvents. The tag prefix and separator are set by initStrings through
 * ServerElementRenderer.decodeString when the object initializes.
 */
package server.element.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntityThird
import com.netflix.mediaclient.util.TestTagModifiers.withTestTag
import ui.constraint.BannerCard

object TileRenderer {
    var handlerParamName: String = ""
    var entityParamName: String = ""
    var modifierParamName: String = ""
    var testTagPrefix: String = ""
    var testTagSeparator: String = ""
    var lambdaHandlerParamName: String = ""
    var lambdaEntityParamName: String = ""
    var lambdaModifierParamName: String = ""

    /**
     * Fills the string fields on first access, before renderTile can read the tag prefix and
     * separator.
     */
    init {
        initStrings(false)
    }

    /**
     * Called from the card's onClick; sends the entity to the handler's mapper as a CLICK UiEvent.
     */
    private fun dispatchClick(handler: BoundHandler, entity: ElementEntityThird) {
        handler.mapper(UiEvent(entity, UiEvent.Type.CLICK))
    }

    @Composable
    @JvmStatic
    fun renderTile(handler: BoundHandler,entity: ElementEntityThird,modifier: Modifier, ) {
        val data = entity.data
        // The image comes from stats rather than from image, unlike the banner. A null anywhere in
        // this chain returns without composing anything.
        val image = data.stats?.body?.imageFields?.basicImage?.slug ?: return
        val firstPart = data.image?.firstPart
        // The tag joins prefix, section id, separator and rank; section id "s2" with rank 0 gives
        // prefix + "s2" + separator + "0".
        val tagged = modifier.withTestTag(
            "${testTagPrefix}${entity.sectionMetadata.id}$testTagSeparator${entity.rank}"
        )
        // A missing headline becomes an empty string; the image is already known to be non-null
        // here.
        BannerCard(
            headlineText = firstPart?.movieOrShowEntity?.extra?.extra ?: "",
            imageUrl     = image,
            onClick      = { dispatchClick(handler, entity) },
            modifier     = tagged,
        )
    }

    @JvmStatic
    fun initStrings(again: Boolean) {
        // With true, the false pass runs first and the assignments then repeat; with false each
        // field is assigned once.
        if (again) initStrings(false)
        entityParamName = ServerElementRenderer.decodeString("")
        lambdaModifierParamName = ServerElementRenderer.decodeString("")
        modifierParamName = ServerElementRenderer.decodeString("")
        testTagPrefix = ServerElementRenderer.decodeString("")
        testTagSeparator = ServerElementRenderer.decodeString("")
        lambdaEntityParamName = ServerElementRenderer.decodeString("")
        handlerParamName = ServerElementRenderer.decodeString("")
        lambdaHandlerParamName = ServerElementRenderer.decodeString("")
    }
}
