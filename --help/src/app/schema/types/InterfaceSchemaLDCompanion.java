package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceSchemaLD: hands out its schema type.
 */
public final class InterfaceSchemaLDCompanion {
    public InterfaceSchemaLDCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceSchemaLD.type;
    }
}
