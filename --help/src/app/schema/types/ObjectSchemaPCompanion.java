package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaP: hands out its schema type.
 */
public final class ObjectSchemaPCompanion {
    public ObjectSchemaPCompanion(DefaultConstructorMarker marker) {
    }
}
