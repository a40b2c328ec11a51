package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PiObjectType: hands out its schema type.
 */
public final class PiObjectTypeCompanion {
    public PiObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PiObjectType.objectType;
    }
}
