package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaL8: hands out its schema type.
 */
public final class ObjectSchemaL8Companion {
    public ObjectSchemaL8Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchemaL8.type;
    }
}
