package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of GreenObjectType: hands out its schema type.
 */
public final class GreenObjectTypeCompanion {
    public GreenObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return GreenObjectType.objectType;
    }
}
