package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesF: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesFCompanion {
    public ObjectTypeWithInterfacesFCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesF.type;
    }
}
