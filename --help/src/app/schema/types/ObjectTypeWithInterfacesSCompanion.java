package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesS: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesSCompanion {
    public ObjectTypeWithInterfacesSCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesS.type;
    }
}
