package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderOnyx: hands out its schema type.
 */
public final class ObjectTypeHolderOnyxCompanion {
    public ObjectTypeHolderOnyxCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderOnyx.objectType;
    }
}
