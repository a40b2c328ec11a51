package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceSchemaNC: hands out its schema type.
 */
public final class InterfaceSchemaNCCompanion {
    public InterfaceSchemaNCCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceSchemaNC.type;
    }
}
