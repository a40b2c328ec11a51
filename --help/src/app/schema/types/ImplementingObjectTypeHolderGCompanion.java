package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderG: hands out its schema type.
 */
public final class ImplementingObjectTypeHolderGCompanion {
    public ImplementingObjectTypeHolderGCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ImplementingObjectTypeHolderG.objectType;
    }
}
