package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKB: hands out its schema type.
 */
public final class ObjectSchemaKBCompanion {
    public ObjectSchemaKBCompanion(DefaultConstructorMarker marker) {
    }
}
