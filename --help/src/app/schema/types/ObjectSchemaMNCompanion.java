package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMN: hands out its schema type.
 */
public final class ObjectSchemaMNCompanion {
    public ObjectSchemaMNCompanion(DefaultConstructorMarker marker) {
    }
}
