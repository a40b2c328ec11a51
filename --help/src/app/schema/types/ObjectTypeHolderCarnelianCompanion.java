package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderCarnelian: hands out its schema type.
 */
public final class ObjectTypeHolderCarnelianCompanion {
    public ObjectTypeHolderCarnelianCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderCarnelian.objectType;
    }
}
