package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesQ: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesQCompanion {
    public ObjectTypeWithInterfacesQCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeWithInterfacesQ.type;
    }
}
