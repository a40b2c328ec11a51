package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderBauxite: hands out its schema type.
 */
public final class ObjectTypeHolderBauxiteCompanion {
    public ObjectTypeHolderBauxiteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderBauxite.objectType;
    }
}
