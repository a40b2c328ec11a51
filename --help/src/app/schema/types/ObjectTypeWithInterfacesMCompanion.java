package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesM: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesMCompanion {
    public ObjectTypeWithInterfacesMCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesM.type;
    }
}
