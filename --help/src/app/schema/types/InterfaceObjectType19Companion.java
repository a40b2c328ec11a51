package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType19: hands out its schema type.
 */
public final class InterfaceObjectType19Companion {
    public InterfaceObjectType19Companion(DefaultConstructorMarker marker) {
    }
}
