package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderMike: hands out its schema type.
 */
public final class ObjectTypeHolderMikeCompanion {
    public ObjectTypeHolderMikeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderMike.objectType;
    }
}
