package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesA: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesACompanion {
    public ObjectTypeWithInterfacesACompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesA.type;
    }
}
