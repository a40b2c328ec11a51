package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ContentObjectType: hands out its schema type.
 */
public final class ContentObjectTypeCompanion {
    public ContentObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return ContentObjectType.objectType;
    }
}
