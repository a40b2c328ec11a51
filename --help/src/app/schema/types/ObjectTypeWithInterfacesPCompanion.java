package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesP: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesPCompanion {
    public ObjectTypeWithInterfacesPCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesP.type;
    }
}
