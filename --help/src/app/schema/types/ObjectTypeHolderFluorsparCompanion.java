package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderFluorspar: hands out its schema type.
 */
public final class ObjectTypeHolderFluorsparCompanion {
    public ObjectTypeHolderFluorsparCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderFluorspar.objectType;
    }
}
