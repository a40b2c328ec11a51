package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderKilo: hands out its schema type.
 */
public final class ObjectTypeHolderKiloCompanion {
    public ObjectTypeHolderKiloCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderKilo.objectType;
    }
}
