package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesO: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesOCompanion {
    public ObjectTypeWithInterfacesOCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesO.type;
    }
}
