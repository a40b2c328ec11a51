package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NgpLoginConfigMarker: hands out its schema type.
 */
public final class NgpLoginConfigMarkerCompanion {
    public NgpLoginConfigMarkerCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return NgpLoginConfigMarker.interfaceType;
    }
}
