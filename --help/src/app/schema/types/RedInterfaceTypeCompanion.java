package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of RedInterfaceType: hands out its schema type.
 */
public final class RedInterfaceTypeCompanion {
    public RedInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return RedInterfaceType.interfaceType;
    }
}
