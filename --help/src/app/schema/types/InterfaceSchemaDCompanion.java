package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceSchemaD: hands out its schema type.
 */
public final class InterfaceSchemaDCompanion {
    public InterfaceSchemaDCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceSchemaD.type;
    }
}
