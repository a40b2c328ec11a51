package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NestedObjectType: hands out its schema type.
 */
public final class ObjectRef {
    public ObjectRef(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return NestedObjectType.objectType;
    }
}
