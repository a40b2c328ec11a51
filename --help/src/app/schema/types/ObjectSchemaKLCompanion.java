package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKL: hands out its schema type.
 */
public final class ObjectSchemaKLCompanion {
    public ObjectSchemaKLCompanion(DefaultConstructorMarker marker) {
    }
}
