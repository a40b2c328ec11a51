package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ContentItem: hands out its schema type.
 */
public final class ContentItemCompanion {
    public ContentItemCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return ContentItem.interfaceType;
    }
}
