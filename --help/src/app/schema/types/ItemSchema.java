package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderEcho: hands out its schema type.
 */
public final class ItemSchema {
    public ItemSchema(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderEcho.objectType;
    }
}
