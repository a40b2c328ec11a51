package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderJ: hands out its schema type.
 */
public final class ImplementingObjectTypeHolderJCompanion {
    public ImplementingObjectTypeHolderJCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ImplementingObjectTypeHolderJ.objectType;
    }
}
