package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderCobalt: hands out its schema type.
 */
public final class ObjectTypeHolderCobaltCompanion {
    public ObjectTypeHolderCobaltCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderCobalt.objectType;
    }
}
