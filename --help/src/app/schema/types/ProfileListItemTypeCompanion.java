package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ProfileListItemType: hands out its schema type.
 */
public final class ProfileListItemTypeCompanion {
    public ProfileListItemTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ProfileListItemType.objectType;
    }
}
