package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderE: hands out its schema type.
 */
public final class ImplementingObjectTypeHolderECompanion {
    public ImplementingObjectTypeHolderECompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ImplementingObjectTypeHolderE.objectType;
    }
}
