package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesC: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesCCompanion {
    public ObjectTypeWithInterfacesCCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesC.type;
    }
}
