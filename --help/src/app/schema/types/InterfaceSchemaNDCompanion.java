package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceSchemaND: hands out its schema type.
 */
public final class InterfaceSchemaNDCompanion {
    public InterfaceSchemaNDCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceSchemaND.type;
    }
}
