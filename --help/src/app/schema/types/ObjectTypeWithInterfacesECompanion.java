package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesE: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesECompanion {
    public ObjectTypeWithInterfacesECompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesE.type;
    }
}
