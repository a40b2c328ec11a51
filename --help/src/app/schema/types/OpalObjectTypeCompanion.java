package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OpalObjectType: hands out its schema type.
 */
public final class OpalObjectTypeCompanion {
    public OpalObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return OpalObjectType.objectType;
    }
}
