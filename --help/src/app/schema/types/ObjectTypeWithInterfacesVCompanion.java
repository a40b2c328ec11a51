package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesV: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesVCompanion {
    public ObjectTypeWithInterfacesVCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesV.type;
    }
}
