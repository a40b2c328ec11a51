package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaN7: hands out its schema type.
 */
public final class ObjectSchemaN7Companion {
    public ObjectSchemaN7Companion(DefaultConstructorMarker marker) {
    }
}
