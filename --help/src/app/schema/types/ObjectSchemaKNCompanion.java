package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKN: hands out its schema type.
 */
public final class ObjectSchemaKNCompanion {
    public ObjectSchemaKNCompanion(DefaultConstructorMarker marker) {
    }
}
