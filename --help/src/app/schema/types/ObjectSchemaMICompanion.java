package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMI: hands out its schema type.
 */
public final class ObjectSchemaMICompanion {
    public ObjectSchemaMICompanion(DefaultConstructorMarker marker) {
    }
}
