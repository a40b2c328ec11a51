package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderEmery: hands out its schema type.
 */
public final class ObjectTypeHolderEmeryCompanion {
    public ObjectTypeHolderEmeryCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderEmery.objectType;
    }
}
