package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderGolf: hands out its schema type.
 */
public final class ObjectTypeHolderGolfCompanion {
    public ObjectTypeHolderGolfCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderGolf.objectType;
    }
}
