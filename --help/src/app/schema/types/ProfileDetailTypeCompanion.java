package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ProfileDetailType: hands out its schema type.
 */
public final class ProfileDetailTypeCompanion {
    public ProfileDetailTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ProfileDetailType.objectType;
    }
}
