package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ProfileObjectType: hands out its schema type.
 */
public final class ProfileObjectTypeCompanion {
    public ProfileObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ProfileObjectType.objectType;
    }
}
