package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderPeridot: hands out its schema type.
 */
public final class ObjectTypeHolderPeridotCompanion {
    public ObjectTypeHolderPeridotCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderPeridot.objectType;
    }
}
