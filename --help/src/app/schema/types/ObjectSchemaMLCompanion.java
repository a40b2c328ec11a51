package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaML: hands out its schema type.
 */
public final class ObjectSchemaMLCompanion {
    public ObjectSchemaMLCompanion(DefaultConstructorMarker marker) {
    }
}
