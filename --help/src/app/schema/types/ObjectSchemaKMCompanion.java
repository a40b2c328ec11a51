package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKM: hands out its schema type.
 */
public final class ObjectSchemaKMCompanion {
    public ObjectSchemaKMCompanion(DefaultConstructorMarker marker) {
    }
}
