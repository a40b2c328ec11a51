package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaK2: hands out its schema type.
 */
public final class ObjectSchemaK2Companion {
    public ObjectSchemaK2Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return ObjectSchemaK2.type;
    }
}
