package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AshObjectType: hands out its schema type.
 */
public final class AshObjectTypeCompanion {
    public AshObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return AshObjectType.objectType;
    }
}
