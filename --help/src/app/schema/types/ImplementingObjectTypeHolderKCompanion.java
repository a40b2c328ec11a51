package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderK: hands out its schema type.
 */
public final class ImplementingObjectTypeHolderKCompanion {
    public ImplementingObjectTypeHolderKCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ImplementingObjectTypeHolderK.objectType;
    }
}
