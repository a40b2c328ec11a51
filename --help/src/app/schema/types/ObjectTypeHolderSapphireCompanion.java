package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderSapphire: hands out its schema type.
 */
public final class ObjectTypeHolderSapphireCompanion {
    public ObjectTypeHolderSapphireCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderSapphire.objectType;
    }
}
