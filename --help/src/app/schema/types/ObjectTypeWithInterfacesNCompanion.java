package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesN: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesNCompanion {
    public ObjectTypeWithInterfacesNCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesN.type;
    }
}
