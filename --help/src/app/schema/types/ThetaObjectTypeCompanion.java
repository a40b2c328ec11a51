package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ThetaObjectType: hands out its schema type.
 */
public final class ThetaObjectTypeCompanion {
    public ThetaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ThetaObjectType.objectType;
    }
}
