package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CedarObjectType: hands out its schema type.
 */
public final class CedarObjectTypeCompanion {
    public CedarObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return CedarObjectType.objectType;
    }

    public ObjectType getType() {
        return CedarObjectType.objectType;
    }
}
