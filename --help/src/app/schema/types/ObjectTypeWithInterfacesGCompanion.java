package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesG: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesGCompanion {
    public ObjectTypeWithInterfacesGCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesG.type;
    }
}
