package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PageImage: hands out its schema type.
 */
public final class PageImageCompanion {
    public PageImageCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PageImage.objectType;
    }
}
