package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMM: hands out its schema type.
 */
public final class ObjectSchemaMMCompanion {
    public ObjectSchemaMMCompanion(DefaultConstructorMarker marker) {
    }
}
