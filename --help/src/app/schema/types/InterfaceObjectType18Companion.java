package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType18: hands out its schema type.
 */
public final class InterfaceObjectType18Companion {
    public InterfaceObjectType18Companion(DefaultConstructorMarker marker) {
    }
}
