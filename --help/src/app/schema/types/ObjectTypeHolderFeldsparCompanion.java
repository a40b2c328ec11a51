package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderFeldspar: hands out its schema type.
 */
public final class ObjectTypeHolderFeldsparCompanion {
    public ObjectTypeHolderFeldsparCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderFeldspar.objectType;
    }
}
