package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderGarnet: hands out its schema type.
 */
public final class ObjectTypeHolderGarnetCompanion {
    public ObjectTypeHolderGarnetCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderGarnet.objectType;
    }
}
