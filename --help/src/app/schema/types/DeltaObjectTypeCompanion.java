package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of DeltaObjectType: hands out its schema type.
 */
public final class DeltaObjectTypeCompanion {
    public DeltaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return DeltaObjectType.objectType;
    }
}
