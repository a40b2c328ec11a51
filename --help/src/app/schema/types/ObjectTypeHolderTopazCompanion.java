package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderTopaz: hands out its schema type.
 */
public final class ObjectTypeHolderTopazCompanion {
    public ObjectTypeHolderTopazCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderTopaz.objectType;
    }
}
