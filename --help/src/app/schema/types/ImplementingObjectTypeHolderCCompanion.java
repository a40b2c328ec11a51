package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderC: hands out its schema type.
 */
public final class ImplementingObjectTypeHolderCCompanion {
    public ImplementingObjectTypeHolderCCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ImplementingObjectTypeHolderC.objectType;
    }
}
