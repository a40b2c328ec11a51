package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceSchemaM2: hands out its schema type.
 */
public final class InterfaceSchemaM2Companion {
    public InterfaceSchemaM2Companion(DefaultConstructorMarker marker) {
    }
}
