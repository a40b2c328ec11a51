package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderF: hands out its schema type.
 */
public final class ImplementingObjectTypeHolderFCompanion {
    public ImplementingObjectTypeHolderFCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ImplementingObjectTypeHolderF.objectType;
    }
}
