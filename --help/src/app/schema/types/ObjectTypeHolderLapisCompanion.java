package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderLapis: hands out its schema type.
 */
public final class ObjectTypeHolderLapisCompanion {
    public ObjectTypeHolderLapisCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderLapis.objectType;
    }
}
