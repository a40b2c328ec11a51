package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderB: hands out its schema type.
 */
public final class ImplementingObjectTypeHolderBCompanion {
    public ImplementingObjectTypeHolderBCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ImplementingObjectTypeHolderB.objectType;
    }
}
