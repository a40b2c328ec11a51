/*
 * Renders an ElementEntityFirst as a TitleCard built from the primary author entry, with its
 * title, subtitle and first tag, and an image from the tertiary entry. Clicks go to the bound
 * handler as CLICK UiEvents. The tag prefix and separator are filled by initStrings through
 * ServerElementRenderer.decodeString when the object first initializes.
 */
package server.element.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.ElementEntityFirst
import com.netflix.mediaclient.util.TestTagModifiers.withTestTag
import ui.constraint.TitleCard

object TitleRenderer {
    var handlerParamName: String = ""
    var entityParamName: String = ""
    var modifierParamName: String = ""
    var testTagPrefix: String = ""
    var testTagSeparator: String = ""
    var lambdaHandlerParamName: String = ""
    var lambdaEntityParamName: String = ""
    var lambdaModifierParamName: String = ""

    /**
     * Assigns the tag strings on first access, before renderTitle builds a tag.
     */
    init {
        initStrings(false)
    }

    /**
     * Called from the card's onClick; wraps the entity in a CLICK UiEvent for the handler's
     * mapper.
     */
    private fun dispatchClick(handler: BoundHandler, entity: ElementEntityFirst) {
        handler.mapper(UiEvent(entity, UiEvent.Type.CLICK))
    }

    @Composable
    @JvmStatic
    fun renderTitle(handler: BoundHandler,entity: ElementEntityFirst,modifier: Modifier, ) {
        val data = entity.data
        // Without a primary author entry the method returns early and nothing is composed.
        val author = data.author?.primary ?: return
        // The tag joins prefix, section id, separator and rank, the same pattern the banner and
        // tile renderers use.
        val tagged = modifier.withTestTag(
            "${testTagPrefix}${entity.sectionMetadata.id}$testTagSeparator${entity.rank}"
        )
        // Only the title falls back to an empty string; the subtitle, tag and image URL stay null
        // when missing and are passed to TitleCard as null.
        val title = author.onGame?.title ?: ""
        val subtitle = author.subGameInfo?.content?.displaySubtitle
        // Only the first tag's display name is used; an empty or missing tag list gives null.
        val tag = author.onGame?.tags?.firstOrNull()?.displayName
        // This is read from data.author again, so the image does not depend on the primary entry.
        val image = data.author?.tertiary
        TitleCard(
            title                = title,
            subtitle             = subtitle,
            imageUrl             = image?.basicImage?.basicImage?.slug,
            tag                  = tag,
            onClick              = { dispatchClick(handler, entity) },
            modifier             = tagged,
        )
    }

    @JvmStatic
    fun initStrings(again: Boolean) {
        // With true, the false pass runs first and every assignment repeats; with false each field
        // is assigned once.
        if (again) initStrings(false)
        handlerParamName = ServerElementRenderer.decodeString("")
        modifierParamName = ServerElementRenderer.decodeString("")
        entityParamName = ServerElementRenderer.decodeString("")
        testTagPrefix = ServerElementRenderer.decodeString("")
        testTagSeparator = ServerElementRenderer.decodeString("")
        lambdaModifierParamName = ServerElementRenderer.decodeString("")
        lambdaEntityParamName = ServerElementRenderer.decodeString("")
        lambdaHandlerParamName = ServerElementRenderer.decodeString("")
    }
}
