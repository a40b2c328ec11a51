package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderLabradorite: hands out its schema type.
 */
public final class ObjectTypeHolderLabradoriteCompanion {
    public ObjectTypeHolderLabradoriteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderLabradorite.objectType;
    }
}
