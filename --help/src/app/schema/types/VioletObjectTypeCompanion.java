package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of VioletObjectType: hands out its schema type.
 */
public final class VioletObjectTypeCompanion {
    public VioletObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return VioletObjectType.objectType;
    }
}
