package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesK: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesKCompanion {
    public ObjectTypeWithInterfacesKCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesK.type;
    }
}
