package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AmberObjectType: hands out its schema type.
 */
public final class AmberObjectTypeCompanion {
    public AmberObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return AmberObjectType.objectType;
    }

    public ObjectType getType() {
        return AmberObjectType.objectType;
    }
}
