package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of EtaObjectType: hands out its schema type.
 */
public final class EtaObjectTypeCompanion {
    public EtaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return EtaObjectType.objectType;
    }
}
