package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderIolite: hands out its schema type.
 */
public final class ObjectTypeHolderIoliteCompanion {
    public ObjectTypeHolderIoliteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderIolite.objectType;
    }
}
