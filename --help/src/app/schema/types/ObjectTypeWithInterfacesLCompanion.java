package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesL: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesLCompanion {
    public ObjectTypeWithInterfacesLCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesL.type;
    }
}
