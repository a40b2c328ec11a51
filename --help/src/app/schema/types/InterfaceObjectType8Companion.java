package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType8: hands out its schema type.
 */
public final class InterfaceObjectType8Companion {
    public InterfaceObjectType8Companion(DefaultConstructorMarker marker) {
    }
}
