package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesD: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesDCompanion {
    public ObjectTypeWithInterfacesDCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesD.type;
    }
}
