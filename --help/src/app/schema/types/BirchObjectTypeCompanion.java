package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of BirchObjectType: hands out its schema type.
 */
public final class BirchObjectTypeCompanion {
    public BirchObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return BirchObjectType.objectType;
    }

    public ObjectType getType() {
        return BirchObjectType.objectType;
    }
}
