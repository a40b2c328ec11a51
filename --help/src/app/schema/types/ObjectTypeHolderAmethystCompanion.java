package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderAmethyst: hands out its schema type.
 */
public final class ObjectTypeHolderAmethystCompanion {
    public ObjectTypeHolderAmethystCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderAmethyst.objectType;
    }
}
