package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of IotaObjectType: hands out its schema type.
 */
public final class IotaObjectTypeCompanion {
    public IotaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return IotaObjectType.objectType;
    }
}
