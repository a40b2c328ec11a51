package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceSchemaQ: hands out its schema type.
 */
public final class InterfaceSchemaQCompanion {
    public InterfaceSchemaQCompanion(DefaultConstructorMarker marker) {
    }
}
