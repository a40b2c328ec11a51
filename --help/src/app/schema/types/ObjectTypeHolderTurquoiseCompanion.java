package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderTurquoise: hands out its schema type.
 */
public final class ObjectTypeHolderTurquoiseCompanion {
    public ObjectTypeHolderTurquoiseCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderTurquoise.objectType;
    }
}
