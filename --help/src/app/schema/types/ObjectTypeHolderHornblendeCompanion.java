package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderHornblende: hands out its schema type.
 */
public final class ObjectTypeHolderHornblendeCompanion {
    public ObjectTypeHolderHornblendeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderHornblende.objectType;
    }
}
