package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMG: hands out its schema type.
 */
public final class ObjectSchemaMGCompanion {
    public ObjectSchemaMGCompanion(DefaultConstructorMarker marker) {
    }
}
