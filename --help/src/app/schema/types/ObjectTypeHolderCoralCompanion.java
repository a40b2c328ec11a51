package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderCoral: hands out its schema type.
 */
public final class ObjectTypeHolderCoralCompanion {
    public ObjectTypeHolderCoralCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderCoral.objectType;
    }
}
