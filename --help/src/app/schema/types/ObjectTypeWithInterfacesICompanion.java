package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesI: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesICompanion {
    public ObjectTypeWithInterfacesICompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesI.type;
    }
}
