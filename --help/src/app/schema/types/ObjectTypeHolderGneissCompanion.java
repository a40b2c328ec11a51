package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderGneiss: hands out its schema type.
 */
public final class ObjectTypeHolderGneissCompanion {
    public ObjectTypeHolderGneissCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderGneiss.objectType;
    }
}
