package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaL7: hands out its schema type.
 */
public final class ObjectSchemaL7Companion {
    public ObjectSchemaL7Companion(DefaultConstructorMarker marker) {
    }
}
