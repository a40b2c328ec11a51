package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PearlObjectType: hands out its schema type.
 */
public final class PearlObjectTypeCompanion {
    public PearlObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return PearlObjectType.objectType;
    }

    public ObjectType getType() {
        return PearlObjectType.objectType;
    }
}
