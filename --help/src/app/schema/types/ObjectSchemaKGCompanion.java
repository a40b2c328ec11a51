package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKG: hands out its schema type.
 */
public final class ObjectSchemaKGCompanion {
    public ObjectSchemaKGCompanion(DefaultConstructorMarker marker) {
    }
}
