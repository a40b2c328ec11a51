package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesT: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesTCompanion {
    public ObjectTypeWithInterfacesTCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesT.type;
    }
}
