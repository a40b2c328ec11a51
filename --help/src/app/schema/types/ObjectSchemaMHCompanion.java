package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMH: hands out its schema type.
 */
public final class ObjectSchemaMHCompanion {
    public ObjectSchemaMHCompanion(DefaultConstructorMarker marker) {
    }
}
