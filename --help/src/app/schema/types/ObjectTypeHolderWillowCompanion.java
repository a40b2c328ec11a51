package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderWillow: hands out its schema type.
 */
public final class ObjectTypeHolderWillowCompanion {
    public ObjectTypeHolderWillowCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderWillow.objectType;
    }
}
