package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesB: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesBCompanion {
    public ObjectTypeWithInterfacesBCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesB.type;
    }
}
