package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of IotaInterfaceType: hands out its schema type.
 */
public final class IotaInterfaceTypeCompanion {
    public IotaInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return IotaInterfaceType.interfaceType;
    }
}
