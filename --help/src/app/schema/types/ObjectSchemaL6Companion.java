package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaL6: hands out its schema type.
 */
public final class ObjectSchemaL6Companion {
    public ObjectSchemaL6Companion(DefaultConstructorMarker marker) {
    }
}
