package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKK: hands out its schema type.
 */
public final class ObjectSchemaKKCompanion {
    public ObjectSchemaKKCompanion(DefaultConstructorMarker marker) {
    }
}
