package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of GammaObjectType: hands out its schema type.
 */
public final class GammaObjectTypeCompanion {
    public GammaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return GammaObjectType.objectType;
    }
}
