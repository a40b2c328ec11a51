package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema8: hands out its schema type.
 */
public final class ObjectSchema8Companion {
    public ObjectSchema8Companion(DefaultConstructorMarker marker) {
    }
}
