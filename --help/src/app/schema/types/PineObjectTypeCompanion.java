package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PineObjectType: hands out its schema type.
 */
public final class PineObjectTypeCompanion {
    public PineObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PineObjectType.objectType;
    }
}
