package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKI: hands out its schema type.
 */
public final class ObjectSchemaKICompanion {
    public ObjectSchemaKICompanion(DefaultConstructorMarker marker) {
    }
}
