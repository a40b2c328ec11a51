package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of WillowObjectType: hands out its schema type.
 */
public final class WillowObjectTypeCompanion {
    public WillowObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return WillowObjectType.objectType;
    }
}
