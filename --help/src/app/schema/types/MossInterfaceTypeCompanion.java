package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MossInterfaceType: hands out its schema type.
 */
public final class MossInterfaceTypeCompanion {
    public MossInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return MossInterfaceType.interfaceType;
    }
}
