package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMK: hands out its schema type.
 */
public final class ObjectSchemaMKCompanion {
    public ObjectSchemaMKCompanion(DefaultConstructorMarker marker) {
    }
}
