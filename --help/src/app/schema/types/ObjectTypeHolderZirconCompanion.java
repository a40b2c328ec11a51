package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderZircon: hands out its schema type.
 */
public final class ObjectTypeHolderZirconCompanion {
    public ObjectTypeHolderZirconCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderZircon.objectType;
    }
}
