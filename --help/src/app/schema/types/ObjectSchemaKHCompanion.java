package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKH: hands out its schema type.
 */
public final class ObjectSchemaKHCompanion {
    public ObjectSchemaKHCompanion(DefaultConstructorMarker marker) {
    }
}
