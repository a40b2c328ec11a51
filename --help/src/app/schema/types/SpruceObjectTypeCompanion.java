package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SpruceObjectType: hands out its schema type.
 */
public final class SpruceObjectTypeCompanion {
    public SpruceObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return SpruceObjectType.objectType;
    }
}
