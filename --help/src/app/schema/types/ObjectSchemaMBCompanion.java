package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMB: hands out its schema type.
 */
public final class ObjectSchemaMBCompanion {
    public ObjectSchemaMBCompanion(DefaultConstructorMarker marker) {
    }
}
