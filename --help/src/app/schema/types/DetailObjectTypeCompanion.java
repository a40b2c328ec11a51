package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of DetailObjectType: hands out its schema type.
 */
public final class DetailObjectTypeCompanion {
    public DetailObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return DetailObjectType.objectType;
    }
}
